/*
 * Defines the bathroom-count choices as minimum values with display strings, and maps any float
 * count onto the nearest choice or that choice's position in declaration order.
 */
package com.galvedex.android.home.search.filter.values

import com.galvedex.android.home.search.filter.data.R
import kotlin.math.abs

enum class BathroomsValue(val bathroomsValue: Float, val descriptionId: Int) {
    ANY(0f, R.string.master_any),
    ONE_PLUS(1f, R.string.master_one_plus),
    ONE_POINT_FIVE_PLUS(1.5f, R.string.master_one_point_five_plus),
    TWO_PLUS(2f, R.string.master_two_plus),
    THREE_PLUS(3f, R.string.master_three_plus),
    FOUR_PLUS(4f, R.string.master_four_plus);

    companion object {
        fun getClosestValue(bathroomsValue: Float): BathroomsValue {
            // Only a strictly smaller distance replaces the current pick, so ties keep the earlier
            // entry. For example, 1.25 is equally far from 1 and 1.5 and gives ONE_PLUS.
            return BathroomsValue.entries.reduce { closest, lookup ->
                if (abs(lookup.bathroomsValue - bathroomsValue) < abs(closest.bathroomsValue - bathroomsValue)) {
                    lookup
                } else {
                    closest
                }
            }
        }

        fun indexOfValue(bathroomsValue: Float): Int {
            return BathroomsValue.entries.indexOf(getClosestValue(bathroomsValue))
        }

        /**
         * Clamps to ANY at or below zero and to FOUR_PLUS at or above four. Anything else snaps to
         * the nearest choice, so 2.4 becomes 2.0 and 2.6 becomes 3.0.
         */
        fun getValueFromQuValue(bathrooms: Float): Float {
            return when {
                bathrooms <= 0 -> ANY.bathroomsValue
                bathrooms >= 4 -> FOUR_PLUS.bathroomsValue
                else -> getClosestValue(bathrooms).bathroomsValue
            }
        }
    }
}
