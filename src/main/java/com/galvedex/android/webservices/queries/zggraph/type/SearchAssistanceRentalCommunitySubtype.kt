/*
 * Enum for the two rental community subtypes of the schema; safeValueOf checks every constant's
 * rawValue and returns UNKNOWN__ when none matches.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

/**
 * The subtype of a rental community
 */
public enum class SearchAssistanceRentalCommunitySubtype(
  public val rawValue: String,
) {
  COMMUNITY_ADDRESS("COMMUNITY_ADDRESS"),
  COMMUNITY_NAME("COMMUNITY_NAME"),
  /**
   * Returned by safeValueOf for any raw string other than the two above, and left out of type's
   * values list.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType(
      name = "SearchAssistanceRentalCommunitySubtype",
      values = listOf(
        "COMMUNITY_ADDRESS",
        "COMMUNITY_NAME"
      )
    )

    public fun safeValueOf(rawValue: String): SearchAssistanceRentalCommunitySubtype {
      for (enum in values()) {
        if (enum.rawValue == rawValue) return enum
      }
      return UNKNOWN__
    }
  }
}
