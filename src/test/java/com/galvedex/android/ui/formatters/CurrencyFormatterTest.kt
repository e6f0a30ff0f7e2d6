/*
 * Pins CurrencyFormatter's text. A minus sign comes before the dollar sign, amounts get thousands
 * grouping, and cents appear only for fractional amounts unless the formatter is built with 0.
 * With abbreviation on, the K, M and B suffixes round, and that rounding can carry an amount into
 * the next unit.
 */
package com.galvedex.android.ui.formatters

import org.junit.Assert.assertEquals
import org.junit.Test

class CurrencyFormatterTest {

    @Test
    fun wholeDollarsShowNoCentsAndOtherAmountsShowPaddedCents() {
        val formatter = CurrencyFormatter()
        assertEquals("$1,234", formatter.getFormattedValue(1234))
        assertEquals("$1,234.50", formatter.getFormattedValue(1234.5))
        assertEquals("-$75", formatter.getFormattedValue(-75))
        // -0.001 rounds to zero and shows as $0, with no minus sign.
        assertEquals("$0", formatter.getFormattedValue(-0.001))
        // Built with 0, the formatter rounds 1234.5 up to a whole dollar.
        assertEquals("$1,235", CurrencyFormatter(0).getFormattedValue(1234.5))
    }

    @Test
    fun abbreviatedAmountsUseThousandsMillionsAndBillions() {
        val formatter = CurrencyFormatter().apply { setAbbreviate(true) }
        assertEquals("$999", formatter.getFormattedValue(999))
        assertEquals("$350K", formatter.getFormattedValue(350_000))
        // 999,600 would read 999.6K. Abbreviated, it rounds to 1M instead.
        assertEquals("$1M", formatter.getFormattedValue(999_600))
        assertEquals("$1.25M", formatter.getFormattedValue(1_250_000))
        assertEquals("$2B", formatter.getFormattedValue(2_000_000_000L))
    }

    @Test
    fun abbreviatedAmountsJustUnderABillionRollOverToBillions() {
        val formatter = CurrencyFormatter().apply { setAbbreviate(true) }
        // 999,999,999 rounds to 1000M, which carries up to $1B the same way 999,600 becomes $1M.
        assertEquals("$1B", formatter.getFormattedValue(999_999_999))
    }
}
