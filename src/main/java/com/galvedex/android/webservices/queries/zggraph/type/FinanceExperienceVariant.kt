/*
 * Maps the GraphQL FinanceExperienceVariant enum's two values to constants, with UNKNOWN__ for any
 * string not listed.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class FinanceExperienceVariant(
  val rawValue: String
) {
  WITHOUT_ZHL_NEXT_STEPS_FOR_MAC_LOANS("WITHOUT_ZHL_NEXT_STEPS_FOR_MAC_LOANS"),
  WITH_ZHL_NEXT_STEPS_FOR_MAC_LOANS("WITH_ZHL_NEXT_STEPS_FOR_MAC_LOANS"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * This schema description is declared private, so unlike the other enums here it is reachable
     * only inside the companion.
     */
    private val type: EnumType = EnumType(
      "FinanceExperienceVariant",
      listOf(
        "WITHOUT_ZHL_NEXT_STEPS_FOR_MAC_LOANS",
        "WITH_ZHL_NEXT_STEPS_FOR_MAC_LOANS"
      )
    )

    /**
     * Exact rawValue lookup that falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): FinanceExperienceVariant {
      for (item in values()) {
        if (item.rawValue == rawValue) return item
      }
      return UNKNOWN__
    }
  }
}
