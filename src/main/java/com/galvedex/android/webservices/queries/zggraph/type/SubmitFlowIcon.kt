/*
 * Maps the icon names that a GraphQL server sends for the submit flow onto Kotlin constants, each
 * keeping its wire string in rawValue. safeValueOf turns an incoming string into a constant, and
 * the companion type describes the schema enum.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class SubmitFlowIcon(
  val rawValue: String,
) {
  IconCheckmark("IconCheckmark"),
  IconCheckmarkCircleOutline("IconCheckmarkCircleOutline"),
  Lightbulb("Lightbulb"),
  TourNotConfirmed("TourNotConfirmed"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          name = "SubmitFlowIcon",
          values = listOf(
            "IconCheckmark",
            "IconCheckmarkCircleOutline",
            "Lightbulb",
            "TourNotConfirmed"
          )
      )

    /**
     * Compares whole strings with case kept, so "Lightbulb" returns Lightbulb, while "lightbulb"
     * or an empty string falls through to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SubmitFlowIcon {
      for (enum in values()) {
        if (enum.rawValue == rawValue) return enum
      }
      return UNKNOWN__
    }
  }
}
