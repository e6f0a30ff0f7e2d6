/*
 * Maps the GraphQL enum HomeType to Kotlin constants, with an Apollo type descriptor and a lookup
 * from raw string to constant that falls back to UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class HomeType(val rawValue: String) {
  APARTMENT("APARTMENT"),
  CONDO("CONDO"),
  /**
   * A schema value returned by safeValueOf("HOME_TYPE_UNKNOWN"), separate from the UNKNOWN__
   * fallback for unmatched strings.
   */
  HOME_TYPE_UNKNOWN("HOME_TYPE_UNKNOWN"),
  LOT("LOT"),
  MANUFACTURED("MANUFACTURED"),
  MULTI_FAMILY("MULTI_FAMILY"),
  SINGLE_FAMILY("SINGLE_FAMILY"),
  TOWNHOUSE("TOWNHOUSE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "HomeType",
      values = listOf("APARTMENT", "CONDO", "HOME_TYPE_UNKNOWN", "LOT", "MANUFACTURED", "MULTI_FAMILY", "SINGLE_FAMILY", "TOWNHOUSE")
    )

    fun safeValueOf(rawValue: String): HomeType {
      for (enum in values()) {
        if (enum.rawValue == rawValue) {
          return enum
        }
      }

      return UNKNOWN__
    }
  }
}
