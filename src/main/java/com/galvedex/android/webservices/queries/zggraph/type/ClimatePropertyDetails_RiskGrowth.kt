/*
 * Maps the server's strings for climate-risk trends to constants, with an EnumType describing the
 * four schema values.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class ClimatePropertyDetails_RiskGrowth(val rawValue: String) {
  DECREASING("DECREASING"),
  INCREASING("INCREASING"),
  STATIONARY("STATIONARY"),
  UNKNOWN("UNKNOWN"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "ClimatePropertyDetails_RiskGrowth",
      listOf(
        "DECREASING",
        "INCREASING",
        "STATIONARY",
        "UNKNOWN"
      )
    )

    /**
     * An exact rawValue match is required, so "increasing" in lower case falls back to UNKNOWN__
     * rather than INCREASING.
     */
    fun safeValueOf(rawValue: String): ClimatePropertyDetails_RiskGrowth =
        values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
