/*
 * Maps the server's climate-risk score labels to constants. The companion's EnumType lists the
 * seven schema values, which excludes the local fallback UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class ClimatePropertyDetails_RiskScoreLabel(val rawValue: String) {
  EXTREME("EXTREME"),
  MAJOR("MAJOR"),
  MINIMAL("MINIMAL"),
  MINOR("MINOR"),
  MODERATE("MODERATE"),
  SEVERE("SEVERE"),
  UNKNOWN("UNKNOWN"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "ClimatePropertyDetails_RiskScoreLabel",
      listOf(
        "EXTREME",
        "MAJOR",
        "MINIMAL",
        "MINOR",
        "MODERATE",
        "SEVERE",
        "UNKNOWN"
      )
    )

    /**
     * Scans values() in declaration order and returns the first constant whose rawValue equals the
     * input. Any unmatched label, such as "LOW", gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ClimatePropertyDetails_RiskScoreLabel =
        values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
