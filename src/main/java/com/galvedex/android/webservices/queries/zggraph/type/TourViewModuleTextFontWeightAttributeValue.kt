/*
 * Maps a GraphQL font-weight enum to Kotlin constants. safeValueOf turns raw strings into
 * constants and falls back to UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class TourViewModuleTextFontWeightAttributeValue(val rawValue: String) {
  bold(rawValue = "bold"),
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "TourViewModuleTextFontWeightAttributeValue",
      values = listOf(
        "bold"
      )
    )

    fun safeValueOf(rawValue: String): TourViewModuleTextFontWeightAttributeValue {
      // Any string other than "bold", including "Bold", yields UNKNOWN__.
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
