/*
 * Mirrors the GraphQL enum of insurance recommendation levels. safeValueOf maps raw strings to
 * constants and falls back to UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class ClimatePropertyDetails_InsuranceRecommendation(val rawValue: String) {
  CRITICAL("CRITICAL"),
  NOT_CRITICAL("NOT_CRITICAL"),
  RECOMMENDED("RECOMMENDED"),
  /**
   * This is the server's own UNKNOWN, a listed schema value. It differs from UNKNOWN__, which the
   * client returns only when no rawValue matches.
   */
  UNKNOWN("UNKNOWN"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "ClimatePropertyDetails_InsuranceRecommendation",
      values = listOf(
        "CRITICAL",
        "NOT_CRITICAL",
        "RECOMMENDED",
        "UNKNOWN"
      )
    )

    /**
     * For example, "RECOMMENDED" returns RECOMMENDED, and "recommended" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ClimatePropertyDetails_InsuranceRecommendation {
      for (enumValue in ClimatePropertyDetails_InsuranceRecommendation.values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }
  }
}
