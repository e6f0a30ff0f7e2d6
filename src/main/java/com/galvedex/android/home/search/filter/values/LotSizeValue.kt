/*
 * Defines lot-size filter options as ascending square-foot thresholds with label resources, plus
 * lookups that map a raw square-foot number to the nearest option, to its position, or to the
 * option bounding a minimum or maximum; every lookup assumes the constants stay sorted by minSqft.
 */
package com.galvedex.android.home.search.filter.values

import androidx.annotation.StringRes
import com.galvedex.android.home.search.filter.data.R
import kotlin.math.abs

enum class LotSizeValue(
    val minSqft: Int,
    @StringRes val descriptionId: Int
) {
    ANY(
        0,
        R.string.master_any
    ),
    ONE_THOUSAND_SQFT(
        1_000,
        R.string.one_thousand_sqft
    ),
    TWO_THOUSAND_SQFT(
        2_000,
        R.string.two_thousand_sqft
    ),
    THREE_THOUSAND_SQFT(
        3_000,
        R.string.three_thousand_sqft
    ),
    FOUR_THOUSAND_SQFT(
        4_000,
        R.string.four_thousand_sqft
    ),
    FIVE_THOUSAND_SQFT(
        5_000,
        R.string.five_thousand_sqft
    ),
    SEVEN_THOUSAND_FIVE_HUNDRED_SQFT(
        7_500,
        R.string.seventy_five_hundred_sqft
    ),
    /**
     * Acre sizes use 43,560 sq ft per acre.
     */
    QUARTER_ACRE(
        10_890,
        R.string.quarter_acre
    ),
    HALF_ACRE(
        21_780,
        R.string.half_acre
    ),
    ONE_ACRE(
        43_560,
        R.string.one_acre
    ),
    TWO_ACRE(
        87_120,
        R.string.two_acre
    ),
    FIVE_ACRE(
        217_800,
        R.string.five_acre
    ),
    TEN_ACRE(
        435_600,
        R.string.ten_acre
    ),
    TWENTY_FIVE_ACRE(
        1_089_000,
        R.string.twenty_five_acre
    ),
    FIFTY_ACRE(
        2_178_000,
        R.string.fifty_acre
    ),
    ONE_HUNDRED_ACRE(
        4_356_000,
        R.string.one_hundred_acre
    ),
    ;

    companion object {

        fun getClosestValue(sqft: Int): LotSizeValue {
            // Only a strictly smaller distance replaces the current best, so ties keep the
            // earlier, smaller option: 1,500 is 500 from both 1,000 and 2,000 and yields
            // ONE_THOUSAND_SQFT.
            return values().reduce { closest, current ->
                val closestDiff = abs(closest.minSqft - sqft);
                val currentDiff = abs(current.minSqft - sqft);
                if (currentDiff < closestDiff) current else closest
            }
        }

        fun indexOfValue(sqft: Int): Int {
            // The result equals the closest option's ordinal; 12,000 snaps to QUARTER_ACRE and
            // gives 7.
            val closestValue = getClosestValue(sqft);
            return values().indexOf(closestValue);
        }

        // Largest option whose size does not exceed the given minimum
        fun getMinValueFromQuMinValue(minLotSize: Int?): LotSizeValue {
            // Null or negative input finds no match and falls back to ANY; 20,000 gives
            // QUARTER_ACRE because HALF_ACRE's 21,780 is too large.
            return minLotSize?.let {
                values()
                    .findLast { it.minSqft <= minLotSize }
            } ?: ANY
        }

        // Smallest option whose size reaches the given maximum
        fun getMaxValueFromQuMaxValue(maxLotSize: Int?): LotSizeValue {
            if (maxLotSize == null || maxLotSize <= 0) {
                return ANY
            }

            // An input of 1 gives ONE_THOUSAND_SQFT because ANY's 0 is below it; anything above
            // 4,356,000 matches nothing and returns ANY.
            return values().firstOrNull{ it.minSqft >= maxLotSize } ?: ANY
        }

    }
}
