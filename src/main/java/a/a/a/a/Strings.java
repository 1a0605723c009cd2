/*
 * Static helpers that join strings and numbers with the + operator, start StringBuilders with
 * given parts, and store a fresh empty ArrayList in a map under a key. No state is shared; each
 * call works only on its arguments, and a null String or object is written as the text "null".
 */
package a.a.a.a;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ExceptionLabel;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Shared string building and collection helpers.
 */
public class Strings {

	/**
	 * The char is boxed to Character for the call; an index outside 0 to length minus 1 throws
	 * IndexOutOfBoundsException before the function runs.
	 */
	public static Object invokeOnCharAt(CharSequence sequence, int index, Function1 function) {
		return function.invoke(sequence.charAt(index));
	}

	/**
	 * Changes the caller's builder, and the returned string also holds whatever the builder
	 * contained before this call.
	 */
	public static String appendExceptionLabel(RecyclerView view,  StringBuilder builder) {
		builder.append(ExceptionLabel.of(view));
		return builder.toString();
	}

	public static String concat(String prefix, int value) {
		return prefix + value;
	}

	public static String concat(String prefix, long value) {
		return prefix + value;
	}

	public static String concat(String prefix, Fragment fragment, String suffix) {
		return prefix + fragment + suffix;
	}

	public static String concat(String first, String second, String third) {
		return first + second + third;
	}

	public static String appendAll(StringBuilder builder, String first, String second) {
		builder.append(first);
		builder.append(second);
		return builder.toString();
	}

	public static StringBuilder newBuilder(String text) {
		return new StringBuilder().append(text);
	}

	public static StringBuilder newBuilder(String prefix, int value, String suffix) {
		return new StringBuilder().append(prefix).append(value).append(suffix);
	}

	public static StringBuilder newBuilder(String first, String second) {
		return new StringBuilder().append(first).append(second);
	}

	/**
	 * Replaces any value already stored under key; items later added to the returned list show up
	 * in the map.
	 */
	public static ArrayList putNewList(LinkedHashMap map, Object key) {
		ArrayList list = new ArrayList<>();
		map.put(key, list);
		return list;
	}

	public static ArrayList putNewList(Map map, Object key) {
		ArrayList list = new ArrayList<>();
		map.put(key, list);
		return list;
	}

	// The result is built but not used.
	public static void concatAndDiscard(String prefix, Fragment fragment) {
		String result = prefix + fragment;
	}

	/**
	 * For example, concat("id ", 7, ";") gives "id 7;".
	 */
	public static String concat(String prefix, int value, String suffix) {
		return prefix + value + suffix;
	}

	// The result is built but not used.
	public static void concatAndDiscard(String first, String second) {
		String result = first + second;
	}

	public static String concat(String first, String second) {
		return first + second;
	}

}
