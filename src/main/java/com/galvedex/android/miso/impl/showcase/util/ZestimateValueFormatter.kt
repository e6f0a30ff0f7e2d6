/*
 * Turns dollar amounts into short price strings: a when chain checks thresholds from largest to
 * smallest, picks a DecimalFormat and divides by a million or a thousand before adding the "M" or
 * "K" suffix. Amounts below 1 give "$0".
 */
package com.galvedex.android.miso.impl.showcase.util

import java.math.RoundingMode
import java.text.DecimalFormat

class ZestimateValueFormatter {

    /**
     * All four formats truncate with RoundingMode.DOWN instead of rounding, so 2.999 with two
     * decimals becomes "2.99". They differ only in how many fraction digits they force.
     */
    private val decimalFormatOneDecimal = DecimalFormat("#,###.0").apply {
        roundingMode = RoundingMode.DOWN
    }

    private val decimalFormatTwoDecimals = DecimalFormat("#,###.00").apply {
        roundingMode = RoundingMode.DOWN
    }

    private val decimalFormatWithoutFraction = DecimalFormat("#,###").apply {
        roundingMode = RoundingMode.DOWN
    }

    private val wholeNumberFormat = DecimalFormat("#,###").apply {
        roundingMode = RoundingMode.DOWN
    }

    fun formatZestimateAndShowcasePriceValue(amount: Double): String {
        return when {
            amount >= 1_00_000_000 -> "\$" + wholeNumberFormat.format(amount.div(1_000_000)) + "M" //No decimal places
            amount >= 1_00_00_000 -> "\$" + decimalFormatOneDecimal.format(amount.div(1_000_000)) + "M"  //1 Decimal place
            // Example: 2,468,000 is below 10,000,000 but at least 1,000,000, so it becomes 2.468,
            // is truncated to "2.46" and is returned as "$2.46M".
            amount >= 10_00_000 -> "\$" + decimalFormatTwoDecimals.format(amount.div(1_000_000)) + "M" //2 Decimal places
            amount >= 9_99_999 -> "\$" + wholeNumberFormat.format(amount)
            amount >= 1_00_000 -> "\$" + decimalFormatWithoutFraction.format(amount)
            amount < 1 -> "$0"
            else -> "\$" + wholeNumberFormat.format(amount)
        }
    }

    fun formatEarnings(amount: Double): String {
        return when {
            // The thresholds here are 1,000,000,000, then 100,000,000, 10,000,000 and 1,000,000.
            // For example, 450,000 reaches the 100,000 branch and becomes "$450K".
            amount >= 1_00_00_00_000 -> "\$" + wholeNumberFormat.format(amount.div(1_000_000)) + "M"
            amount >= 1_00_00_0000 -> "\$" + wholeNumberFormat.format(amount.div(1_000_000)) + "M"
            amount >= 1_00_00_000 -> "\$" + decimalFormatOneDecimal.format(amount.div(1_000_000)) + "M"
            amount >= 10_00_000 -> "\$" + decimalFormatOneDecimal.format(amount.div(1_000_000)) + "M"
            amount >= 9_99_999 -> "\$" + wholeNumberFormat.format(amount.div(1_000)) + "K"
            amount >= 1_00_000 -> "\$" + decimalFormatWithoutFraction.format(amount.div(1_000)) + "K"
            amount < 1 -> "$0"
            else -> "\$" + wholeNumberFormat.format(amount)
        }
    }

    companion object
}
