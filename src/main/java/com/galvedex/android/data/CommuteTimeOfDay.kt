/*
 * Links each commute time-of-day choice to a display label, a string value and its FilterInfo
 * protobuf constant, with lookups back from either form.
 */
package com.galvedex.android.data

import com.galvedex.mobile.webservices.FilterInfo

enum class CommuteTimeOfDay(val label: String, val value: String, val protobufValue: FilterInfo.CommuteTimeOfDay) {
  NOW("Now", "now", FilterInfo.CommuteTimeOfDay.NOW),
  RUSH_HOUR("Rush hour", "rushHour", FilterInfo.CommuteTimeOfDay.RUSH_HOUR),
  OFF_PEAK("Off-peak", "offPeak", FilterInfo.CommuteTimeOfDay.OFF_PEAK);

  companion object {
    @JvmStatic
    fun fromValue(v: String): CommuteTimeOfDay? {
      // The match is exact, so "rush_hour" returns null.
      return values().firstOrNull { it.value == v }
    }

    @JvmStatic
    fun fromProtobufValue(v: FilterInfo.CommuteTimeOfDay): CommuteTimeOfDay? {
      return values().firstOrNull { it.protobufValue == v }
    }
  }
}
