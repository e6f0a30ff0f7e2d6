/*
 * Defines maximum monthly HOA fee choices, from ANY (-1) and no fee up to 2000, with display
 * strings. It converts a fee amount to the nearest choice, the next choice up, or the nearest
 * choice's index.
 */
package com.galvedex.android.home.search.filter.values

import com.galvedex.android.home.search.filter.data.R
import kotlin.math.abs

enum class HoaFeeValue(val maxHoa: Int, val descriptionId: Int) {
    ANY(-1, R.string.master_any),
    ZERO(0, R.string.no_hoa_fee),
    ONE_HUNDRED(100, R.string.hoa_one_hundred_per_month),
    TWO_HUNDRED(200, R.string.hoa_two_hundred_per_month),
    THREE_HUNDRED(300, R.string.hoa_three_hundred_per_month),
    FOUR_HUNDRED(400, R.string.hoa_four_hundred_per_month),
    FIVE_HUNDRED(500, R.string.hoa_five_hundred_per_month),
    SIX_HUNDRED(600, R.string.hoa_six_hundred_per_month),
    SEVEN_HUNDRED(700, R.string.hoa_seven_hundred_per_month),
    EIGHT_HUNDRED(800, R.string.hoa_eight_hundred_per_month),
    NINE_HUNDRED(900, R.string.hoa_nine_hundred_per_month),
    ONE_THOUSAND(1000, R.string.hoa_one_thousand_per_month),
    FIFTEEN_HUNDRED(1500, R.string.hoa_one_thousand_five_hundred_per_month),
    TWO_THOUSAND(2000, R.string.hoa_two_thousand_per_month);

    companion object {
        fun getClosestValue(feeAmount: Int): HoaFeeValue {
            // -1 returns ANY directly. Other negative amounts still land on ANY, because -1 is the
            // closest value to them.
            if (feeAmount == -1) {
                return ANY
            }

            // Ties keep the lower entry. For example, 1250 is 250 from both 1000 and 1500 and
            // gives ONE_THOUSAND.
            return HoaFeeValue.entries.reduce { closest, lookup ->
                if (abs(lookup.maxHoa - feeAmount) < abs(closest.maxHoa - feeAmount)) {
                    lookup
                } else {
                    closest
                }
            }
        }

        fun getRoundUpValue(feeAmount: Int): HoaFeeValue {
            // Picks the first choice at or above the amount, so 150 gives TWO_HUNDRED and -5 gives
            // ANY. Amounts above 2000 match nothing and fall back to ANY.
            return HoaFeeValue.entries.firstOrNull {
                feeAmount <= it.maxHoa
            } ?: ANY
        }

        fun indexOfValue(hoaFee: Int): Int {
            return HoaFeeValue.entries.indexOf(getClosestValue(hoaFee))
        }
    }
}
