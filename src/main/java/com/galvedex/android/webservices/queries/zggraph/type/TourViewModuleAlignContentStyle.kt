/*
 * Maps the alignment strings of a GraphQL enum onto Kotlin constants, with UNKNOWN__ catching any
 * string outside the three known values.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class TourViewModuleAlignContentStyle(val rawValue: String) {
  center("center"),
  left("left"),
  right("right"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name ="TourViewModuleAlignContentStyle",
      listOf("center", "left", "right")
    )

    fun safeValueOf(rawValue: String): TourViewModuleAlignContentStyle {
      // The match is exact and case-sensitive, so "Center" yields UNKNOWN__.
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
