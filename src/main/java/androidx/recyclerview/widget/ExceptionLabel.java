package androidx.recyclerview.widget;

/**
 * Lets code outside this package read RecyclerView's package-private exceptionLabel().
 */
public final class ExceptionLabel {

	public static String of(RecyclerView view) {
		return view.exceptionLabel();
	}
}
