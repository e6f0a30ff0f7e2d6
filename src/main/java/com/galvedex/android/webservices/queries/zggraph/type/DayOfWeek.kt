/*
 * Maps weekday names to enum entries listed alphabetically rather than in calendar order, so
 * ordinals do not follow the week (FRIDAY is 0).
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class DayOfWeek(val rawValue: String) {
  FRIDAY("FRIDAY"),
  MONDAY("MONDAY"),
  SATURDAY("SATURDAY"),
  SUNDAY("SUNDAY"),
  THURSDAY("THURSDAY"),
  TUESDAY("TUESDAY"),
  WEDNESDAY("WEDNESDAY"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "DayOfWeek",
      values = listOf("FRIDAY","MONDAY","SATURDAY","SUNDAY","THURSDAY","TUESDAY","WEDNESDAY")
    )

    /**
     * Example: "MONDAY" gives MONDAY, but "Monday" gives UNKNOWN__ because the comparison is
     * case-sensitive.
     */
    fun safeValueOf(rawValue: String): DayOfWeek {
      for (__v in values()) {
        if (__v.rawValue == rawValue) {
          return __v
        }
      }
      return UNKNOWN__
    }
  }
}
