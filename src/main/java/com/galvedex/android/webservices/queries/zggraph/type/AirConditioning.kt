/*
 * Mirrors the six air-conditioning values of the GraphQL enum, with UNKNOWN__ for any string
 * outside them.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class AirConditioning(val rawValue: String) {
  Central("Central"),
  None("None"),
  /**
   * A real schema value, distinct from UNKNOWN__, which only marks unmatched input.
   */
  Unknown("Unknown"),
  Wall("Wall"),
  Window("Window"),
  Yes("Yes"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "AirConditioning",
      values = listOf(
        "Central",
        "None",
        "Unknown",
        "Wall",
        "Window",
        "Yes"
      )
    )

    /**
     * Exact match on rawValue, so "central" falls through to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AirConditioning = values().find {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
