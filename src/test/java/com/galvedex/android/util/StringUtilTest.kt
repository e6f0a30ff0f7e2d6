/*
 * Covers StringUtil helpers on edge input. capitalize is tested with and without its every-word
 * flag and on empty and null strings. The other cases are number parsing that yields 0.0 instead
 * of throwing, cutting text at the first newline, and an MD5 hex digest.
 */
package com.galvedex.android.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class StringUtilTest {

    @Test
    fun capitalizesTheFirstWordOrEveryWordAndLeavesTheRest() {
        assertEquals("Condos", StringUtil.capitalize("condos"))
        assertEquals("Main st", StringUtil.capitalize("main st"))
        // With true, the first letter of each word is raised, the double space is kept, and NW
        // stays as given.
        assertEquals("Main St  NW", StringUtil.capitalize("main st  NW", true))
        assertEquals("", StringUtil.capitalize(""))
        assertNull(StringUtil.capitalize(null))
    }

    @Test
    fun parsingAndSplittingNeverThrow() {
        assertEquals(3.5, StringUtil.hygenicToDouble(" 3.5 "), 0.0)
        // Trailing text makes the parse fail and gives 0.0. Surrounding spaces alone are accepted,
        // as " 3.5 " shows.
        assertEquals(0.0, StringUtil.hygenicToDouble("3.5 beds"), 0.0)
        assertEquals(0.0, StringUtil.hygenicToDouble(null), 0.0)
        assertEquals("Open House", StringUtil.getSubstringForNewLine("Open House\nSat 1-3pm"))
        assertEquals("", StringUtil.getSubstringForNewLine(null))
        assertEquals("5d41402abc4b2a76b9719d911017c592", StringUtil.computeMd5("hello"))
    }
}
