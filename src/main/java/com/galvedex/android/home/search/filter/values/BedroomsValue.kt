/*
 * Defines bedroom choices from ANY (-1) through studio (0) to five, each with a display string. It
 * converts counts to the nearest choice, its index, or a rounded bound for minimum and maximum
 * filters.
 */
package com.galvedex.android.home.search.filter.values

import com.galvedex.android.home.search.filter.data.R
import kotlin.math.abs

enum class BedroomsValue(val bedroomsValue: Int, val descriptionId: Int) {
    ANY(-1, R.string.master_any),
    STUDIO(0, R.string.master_studio),
    ONE(1, R.string.bedrooms_one),
    TWO(2, R.string.bedrooms_two),
    THREE(3, R.string.bedrooms_three),
    FOUR(4, R.string.bedrooms_four),
    FIVE(5, R.string.bedrooms_five);

    companion object {
        /**
         * Only a strictly closer entry replaces the current pick, so ties keep the lower entry.
         * For example, 8 maps to FIVE.
         */
        fun getClosestValue(bedroomsValue: Int): BedroomsValue {
            return BedroomsValue.entries.reduce { closest, lookup ->
                if (abs(lookup.bedroomsValue - bedroomsValue) < abs(closest.bedroomsValue - bedroomsValue)) {
                    lookup
                } else {
                    closest
                }
            }
        }

        fun indexOfValue(bedroomsValue: Int): Int {
            return BedroomsValue.entries.indexOf(getClosestValue(bedroomsValue))
        }

        fun getMinValueFromQuMinValue(bedrooms: Int?): Int {
            if (bedrooms == null) {
                return ANY.bedroomsValue
            }

            // Rounds down to the largest choice not above the input, so 7 gives 5 and 3 gives 3.
            // Inputs below -1 match nothing and fall back to ANY.
            return BedroomsValue.entries.findLast {
                it.bedroomsValue <= bedrooms
            }?.bedroomsValue ?: ANY.bedroomsValue
        }

        fun getMaxValueFromQuMaxValue(bedrooms: Int?): Int {
            if (bedrooms == null || bedrooms < 0) {
                return ANY.bedroomsValue
            }

            // Rounds up to the smallest choice at or above the input, so 0 gives STUDIO's 0.
            // Inputs above five match nothing and fall back to ANY's -1.
            return BedroomsValue.entries.find {
                it.bedroomsValue >= bedrooms
            }?.bedroomsValue ?: ANY.bedroomsValue
        }
    }
}
