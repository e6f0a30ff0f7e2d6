/*
 * Mirrors the GraphQL tour types as constants. safeValueOf converts a raw string by exact
 * comparison and returns UNKNOWN__ rather than throwing when the value is not among the listed
 * constants.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class SubmitFlowTourType(
  val rawValue: String,
) {
  INSTANT("INSTANT"),
  INSTANT_BOOK("INSTANT_BOOK"),
  NONE("NONE"),
  STANDARD("STANDARD"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    private val type: EnumType = EnumType(
          name = "SubmitFlowTourType",
          values = listOf(
            "INSTANT",
            "INSTANT_BOOK",
            "NONE",
            "STANDARD"
          )
      )

    /**
     * NONE is a schema value, not the fallback, so "NONE" resolves to NONE, while an unlisted
     * string resolves to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SubmitFlowTourType {
      for (enum in values()) {
        if (enum.rawValue == rawValue) return enum
      }
      return UNKNOWN__
    }
  }
}
