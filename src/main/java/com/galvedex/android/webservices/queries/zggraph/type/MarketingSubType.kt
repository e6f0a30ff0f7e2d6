/*
 * Pairs each marketing subtype with its wire string and decodes incoming strings through
 * safeValueOf.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

/**
 * An enum representing the marketing subtype such as build-to-rent or room
 */
enum class MarketingSubType(
  val rawValue: String,
) {
  BUILD_TO_RENT("BUILD_TO_RENT"),
  ROOM("ROOM"),
  UNKNOWN("UNKNOWN"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "MarketingSubType",
      values = listOf(
        "BUILD_TO_RENT",
        "ROOM",
        "UNKNOWN"
      )
    )

    /**
     * UNKNOWN is a real schema value and maps to itself; only strings outside the three listed
     * values fall back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MarketingSubType = MarketingSubType.values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
