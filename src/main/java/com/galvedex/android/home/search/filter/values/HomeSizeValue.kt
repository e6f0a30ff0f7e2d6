/*
 * Lists square-footage thresholds from ANY (0) up to 7,500 with display strings. It converts a
 * size to the nearest threshold, its index, or a rounded bound for minimum and maximum filters.
 * Steps are 250 apart up to 3,000 and wider above that, so rounding coarsens for large homes.
 */
package com.galvedex.android.home.search.filter.values

import com.galvedex.android.home.search.filter.data.R
import kotlin.math.abs

enum class HomeSizeValue(val sqftValue: Int, val descriptionId: Int) {
    ANY(0, R.string.master_any),
    FIVE_HUNDRED_SQFT(500, R.string.five_hundred_sqft),
    SEVEN_HUNDRED_FIFTY_SQFT(750, R.string.seven_hundred_fifty_sqft),
    ONE_THOUSAND_SQFT(1_000, R.string.one_thousand_sqft),
    ONE_THOUSAND_TWO_HUNDRED_FIFTY_SQFT(1_250, R.string.one_thousand_two_hundred_fifty_sqft),
    ONE_THOUSAND_FIVE_HUNDRED(1_500, R.string.one_thousand_five_hundred_sqft),
    ONE_THOUSAND_SEVEN_HUNDRED_FIFTY_SQFT(1_750, R.string.one_thousand_seven_hundred_fifty_sqft),
    TWO_THOUSAND_SQFT(2000, R.string.two_thousand_sqft),
    TWO_THOUSAND_TWO_HUNDRED_FIFTY_SQFT(2_250, R.string.two_thousand_two_hundred_fifty_sqft),
    TWO_THOUSAND_FIVE_HUNDRED_SQFT(2_500, R.string.two_thousand_five_hundred_sqft),
    TWO_THOUSAND_SEVEN_HUNDRED_FIFTY_SQFT(2_750, R.string.two_thousand_seven_hundred_fifty_sqft),
    THREE_THOUSAND_SQFT(3_000, R.string.three_thousand_sqft),
    THREE_THOUSAND_FIVE_HUNDRED_SQFT(3_500, R.string.three_thousand_five_hundred_sqft),
    FOUR_THOUSAND_SQFT(4_000, R.string.four_thousand_sqft),
    FIVE_THOUSAND_SQFT(5_000, R.string.five_thousand_sqft),
    SEVEN_THOUSAND_FIVE_HUNDRED_SQFT(7_500, R.string.seventy_five_hundred_sqft);

    companion object {
        fun getClosestValue(sqft: Int): HomeSizeValue {
            // Only a strictly closer entry replaces the current pick, so ties keep the smaller
            // threshold. For example, 3,250 is 250 from both 3,000 and 3,500 and gives
            // THREE_THOUSAND_SQFT.
            return HomeSizeValue.entries.reduce { closest, lookup ->
                if (abs(lookup.sqftValue - sqft) < abs(closest.sqftValue - sqft)) {
                    lookup
                } else {
                    closest
                }
            }
        }

        fun indexOfValue(sqft: Int): Int {
            return HomeSizeValue.entries.indexOf(getClosestValue(sqft))
        }

        fun getMinValueFromQuMinValue(sqft: Int?): Int {
            if (sqft == null) {
                return ANY.sqftValue
            }

            // Rounds down to the largest threshold not above the input, so 1,600 gives 1,500 and
            // 400 gives ANY's 0. Negative inputs match nothing and fall back to 0.
            return HomeSizeValue.entries.findLast {
                it.sqftValue <= sqft
            }?.sqftValue ?: ANY.sqftValue
        }

        fun getMaxValueFromQuMaxValue(sqft: Int?): Int {
            // Zero and negative inputs return ANY's 0 instead of rounding up to the smallest real
            // threshold.
            if (sqft == null || sqft <= 0) {
                return ANY.sqftValue
            }

            // Rounds up to the smallest threshold at or above the input, so 1,600 gives 1,750 and
            // 1 gives 500. Inputs above 7,500 match nothing and fall back to 0.
            return HomeSizeValue.entries.find {
                it.sqftValue >= sqft
            }?.sqftValue ?: ANY.sqftValue
        }
    }
}
