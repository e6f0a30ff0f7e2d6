/*
 * Maps the GraphQL FinanceDashboardModuleType enum's ten values to constants, with UNKNOWN__
 * catching any value not listed.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class FinanceDashboardModuleType(
  val rawValue: String
) {
  BUYING_POWER_SUMMARY("BUYING_POWER_SUMMARY"),
  CONVERSATIONAL_AI("CONVERSATIONAL_AI"),
  DISCLAIMER("DISCLAIMER"),
  DIVIDER("DIVIDER"),
  NEXT_STEPS("NEXT_STEPS"),
  OUTCOME_SUMMARY("OUTCOME_SUMMARY"),
  RESOURCES("RESOURCES"),
  SIGN_IN("SIGN_IN"),
  UPSELL("UPSELL"),
  YOUR_TEAM("YOUR_TEAM"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists the ten schema values; UNKNOWN__ is not part of it.
     */
    val type: EnumType = EnumType(
      "FinanceDashboardModuleType",
      listOf(
        "BUYING_POWER_SUMMARY",
        "CONVERSATIONAL_AI",
        "DISCLAIMER",
        "DIVIDER",
        "NEXT_STEPS",
        "OUTCOME_SUMMARY",
        "RESOURCES",
        "SIGN_IN",
        "UPSELL",
        "YOUR_TEAM"
      )
    )

    /**
     * Scans values() for an exact, case-sensitive rawValue match, so "SIGN_IN" gives SIGN_IN and
     * "sign_in" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): FinanceDashboardModuleType {
      for (item in values()) {
        if (item.rawValue == rawValue) return item
      }
      // Unlisted strings get this fallback rather than an exception.
      return UNKNOWN__
    }
  }
}
