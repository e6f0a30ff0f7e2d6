/*
 * Lists commute time caps in minutes, with ANY carrying 0; fromValue maps minutes back and returns
 * null for unlisted numbers such as 20.
 */
package com.galvedex.android.data

enum class CommuteTravelTime(val label: String, val value: Int) {
    ANY("Any", 0),
    MAX_60("60 mins", 60),
    MAX_45("45 mins", 45),
    MAX_30("30 mins", 30),
    MAX_15("15 mins", 15);

    companion object {
        val DEFAULT_COMMUTE_TRAVEL_TIME = MAX_15

        @JvmStatic
        fun fromValue(v: Int): CommuteTravelTime? {
            return values().firstOrNull { it.value == v }
        }
    }
}
