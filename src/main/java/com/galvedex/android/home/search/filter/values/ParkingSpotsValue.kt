/*
 * Defines parking-spot filter options from any through four-plus, each with a label resource, and
 * maps a raw count to an option, to its position, or to a clamped count.
 */
package com.galvedex.android.home.search.filter.values

import androidx.annotation.StringRes
import com.galvedex.android.home.search.filter.data.R
import kotlin.math.abs

enum class ParkingSpotsValue(
    val parkingSpots: Int,
    @StringRes val descriptionId: Int
) {
    ANY(
        0, // MIN_PARKING_SPOTS
        R.string.master_any
    ),
    ONE_PLUS(
        1,
        R.string.master_one_plus
    ),
    TWO_PLUS(
        2,
        R.string.master_two_plus
    ),
    THREE_PLUS(
        3,
        R.string.master_three_plus
    ),
    FOUR_PLUS(
        4,
        R.string.master_four_plus
    );

    companion object {
        const val MIN_PARKING_SPOTS = 0
        const val MAX_PARKING_SPOTS = 4

        fun getClosestValue(parkingSpots: Int): ParkingSpotsValue {
            // Ties keep the earlier option, because only a strictly smaller distance replaces the
            // current best.
            return values().reduce { closest, current ->
                val closestDiff = abs(closest.parkingSpots - parkingSpots);
                val currentDiff = abs(current.parkingSpots - parkingSpots);
                if (currentDiff < closestDiff) current else closest
            }
        }

        fun indexOfValue(parkingSpots: Int): Int {
            val closestValue = getClosestValue(parkingSpots);
            return values().indexOf(closestValue);
        }

        fun getValueFromQuValue(parkingSpots: Int): Int {
             // Clamps the count to 0..MAX_PARKING_SPOTS and returns an Int, not an option: -3
             // gives 0, 9 gives 4, and 2 passes through as 2.
             return if (parkingSpots <= 0) {
                ANY.parkingSpots
            } else if (parkingSpots >= MAX_PARKING_SPOTS) {
                FOUR_PLUS.parkingSpots
            } else {
                 getClosestValue(parkingSpots).parkingSpots
             }

        }

    }
}
