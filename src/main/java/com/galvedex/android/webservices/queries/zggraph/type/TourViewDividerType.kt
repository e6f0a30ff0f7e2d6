/*
 * Mirrors the GraphQL divider styles FULL_WIDTH and INSET. safeValueOf resolves a server string to
 * one of them or to UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class TourViewDividerType(
  val rawValue: String,
) {
  FULL_WIDTH("FULL_WIDTH"),
  INSET("INSET"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema list holds only the two real values, and UNKNOWN__ is left out because it serves
     * as the client-side fallback.
     */
    val type: EnumType = EnumType(name = "TourViewDividerType", values = listOf("FULL_WIDTH",
        "INSET"))

    fun safeValueOf(rawValue: String): TourViewDividerType {
      for (enum in values()) {
        if (enum.rawValue == rawValue) return enum
      }
      return UNKNOWN__
    }
  }
}
