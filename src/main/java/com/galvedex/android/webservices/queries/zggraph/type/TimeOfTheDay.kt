/*
 * Holds the GraphQL time-of-day values NOW, OFFPEAK and PEAK. safeValueOf matches a raw string
 * exactly, so "Peak" or "OFF_PEAK" become UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class TimeOfTheDay(
  val rawValue: String,
) {
  NOW("NOW"),
  OFFPEAK("OFFPEAK"),
  PEAK("PEAK"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(name = "TimeOfTheDay", values = listOf("NOW", "OFFPEAK", "PEAK"))

    fun safeValueOf(rawValue: String): TimeOfTheDay {
      for (enum in values()) {
        if (enum.rawValue == rawValue) return enum
      }
      return UNKNOWN__
    }
  }
}
