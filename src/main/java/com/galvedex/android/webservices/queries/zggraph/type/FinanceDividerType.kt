/*
 * Maps the GraphQL FinanceDividerType enum (FULL, INSET) to constants and resolves wire strings to
 * them.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class FinanceDividerType(
  val rawValue: String
) {
  FULL("FULL"),
  INSET("INSET"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "FinanceDividerType",
      listOf(
        "FULL",
        "INSET"
      )
    )

    /**
     * Matches rawValue exactly; any string other than "FULL" or "INSET" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): FinanceDividerType {
      for (item in values()) {
        if (item.rawValue == rawValue) return item
      }
      return UNKNOWN__
    }
  }
}
