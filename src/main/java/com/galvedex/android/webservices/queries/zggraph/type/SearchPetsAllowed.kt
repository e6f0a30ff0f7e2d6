/*
 * Enum of pet allowances a search can filter on; safeValueOf maps each of the three schema strings
 * to its constant and any other string to UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

public enum class SearchPetsAllowed(
  public val rawValue: String,
) {
  CATS("CATS"),
  LARGEDOGS("LARGEDOGS"),
  SMALLDOGS("SMALLDOGS"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType(
      name = "SearchPetsAllowed",
      values = listOf(
        "CATS",
        "LARGEDOGS",
        "SMALLDOGS"
      )
    )

    public fun safeValueOf(rawValue: String): SearchPetsAllowed {
      for (enum in values()) {
        if (enum.rawValue == rawValue) return enum
      }
      return UNKNOWN__
    }
  }
}
