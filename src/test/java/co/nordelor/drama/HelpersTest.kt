/*
 * Checks that FileUrl.get maps null to null and that reading Lazier's value twice runs its
 * function once.
 */
package co.nordelor.drama

import co.nordelor.drama.api.FileUrl
import co.nordelor.drama.api.Lazier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

private var calls = 0

fun countCall(): Int = ++calls

class HelpersTest {
    @Test
    fun fileUrlOfNullIsNull() {
        assertNull(FileUrl.get(null))
    }

    @Test
    fun lazierCallsItsFunctionOnce() {
        val lazier = Lazier(::countCall, "count")
        assertEquals(1, lazier.get.value)
        assertEquals(1, lazier.get.value)
        // calls is file-level and never reset, so this relies on nothing else in the run calling
        // countCall.
        assertEquals(1, calls)
    }
}
