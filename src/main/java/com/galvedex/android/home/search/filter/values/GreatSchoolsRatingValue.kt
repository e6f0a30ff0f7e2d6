/*
 * Lists school rating thresholds from one to ten with their display strings. It snaps any integer
 * rating to the nearest threshold or to that threshold's position in declaration order.
 */
package com.galvedex.android.home.search.filter.values

import com.galvedex.android.home.search.filter.data.R
import kotlin.math.abs

enum class GreatSchoolsRatingValue(val schoolRating: Int, val descriptionId: Int) {
    ONE_PLUS(1, R.string.master_one_plus),
    TWO_PLUS(2, R.string.master_two_plus),
    THREE_PLUS(3, R.string.master_three_plus),
    FOUR_PLUS(4, R.string.master_four_plus),
    FIVE_PLUS(5, R.string.master_five_plus),
    SIX_PLUS(6, R.string.master_six_plus),
    SEVEN_PLUS(7, R.string.master_seven_plus),
    EIGHT_PLUS(8, R.string.master_eight_plus),
    NINE_PLUS(9, R.string.master_nine_plus),
    TEN(10, R.string.master_ten);

    companion object {
        fun getClosestValue(schoolRating: Int): GreatSchoolsRatingValue {
            // Out-of-range inputs clamp to the ends: 0 or less gives ONE_PLUS and anything above
            // ten gives TEN. Because the thresholds are consecutive integers, ratings 1 to 10
            // match exactly, and the index equals the rating minus one.
            return values().reduce { closest, lookup ->
                if (abs(lookup.schoolRating - schoolRating) < abs(closest.schoolRating - schoolRating)) {
                    lookup
                } else {
                    closest
                }
            }
        }

        fun indexOfValue(schoolRating: Int): Int {
            return values().indexOf(getClosestValue(schoolRating))
        }
    }
}
