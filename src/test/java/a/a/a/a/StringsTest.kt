/*
 * Robolectric tests for Strings helpers: the RecyclerView label is appended to the caller's own
 * builder and returned, invokeOnCharAt throws without running its action past the end, and
 * putNewList replaces a key's existing list.
 */
package a.a.a.a

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StringsTest {
    @Test
    fun appendsTheRecyclerViewLabelToTheCallersBuilder() {
        val builder = StringBuilder("failed:")
        val text = Strings.appendExceptionLabel(RecyclerView(RuntimeEnvironment.getApplication()), builder)
        assertEquals(builder.toString(), text)
        // A new RecyclerView has no adapter or layout manager, so both print as null.
        assertTrue(text, text.startsWith("failed: androidx.recyclerview.widget.RecyclerView{"))
        assertTrue(text, text.contains(", adapter:null, layout:null, context:"))
    }

    @Test(expected = IndexOutOfBoundsException::class)
    fun invokeOnCharAtOutOfRangeThrows() {
        // Index 2 is one past the last index of "ab".
        Strings.invokeOnCharAt("ab", 2) { fail("ran") }
    }

    @Test
    fun putNewListReplacesWhatTheKeyHeld() {
        val map = LinkedHashMap<Any, Any>(mapOf("key" to arrayListOf("old")))
        Strings.putNewList(map, "key").add("new")
        assertEquals(listOf("new"), map["key"])
    }
}
