/*
 * Ties each commute travel mode to a display label, a string value and its FilterInfo protobuf
 * constant; label and value differ, for example "Drive" and "driving".
 */
package com.galvedex.android.data

import com.galvedex.mobile.webservices.FilterInfo

enum class CommuteTravelMode(val label: String, val value: String, val protobufValue: FilterInfo.CommuteMode) {
  BY_CAR("Drive", "driving", FilterInfo.CommuteMode.DRIVING),
  BY_TRANSIT("Transit", "transit", FilterInfo.CommuteMode.TRANSIT),
  WALKING_DISTANCE("Walk", "walking", FilterInfo.CommuteMode.WALKING),
  BY_BICYCLE("Bike", "biking", FilterInfo.CommuteMode.BIKING);

  companion object {
    @JvmStatic
    fun fromValue(v: String): CommuteTravelMode? {
      return values().firstOrNull { it.value == v }
    }

    @JvmStatic
    fun fromProtobufValue(v: FilterInfo.CommuteMode): CommuteTravelMode? {
      // Returns null for any FilterInfo.CommuteMode constant that no entry lists.
      return values().firstOrNull { it.protobufValue == v }
    }
  }
}
