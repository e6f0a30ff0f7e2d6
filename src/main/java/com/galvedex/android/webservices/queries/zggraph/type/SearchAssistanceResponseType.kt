/*
 * Enum of the nine high-level search assistance response types; the companion's type describes the
 * schema enum by name and values, and safeValueOf maps a server string back to a constant.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

/**
 * High-level response types
 */
public enum class SearchAssistanceResponseType(
  public val rawValue: String,
) {
  ADDRESS("ADDRESS"),
  AFFORDABILITY("AFFORDABILITY"),
  BUILDER_COMMUNITY("BUILDER_COMMUNITY"),
  COMMERCIAL("COMMERCIAL"),
  REGION("REGION"),
  RENTAL_COMMUNITY("RENTAL_COMMUNITY"),
  SCHOOL("SCHOOL"),
  SCHOOL_DISTRICT("SCHOOL_DISTRICT"),
  SEMANTIC_REGIONS("SEMANTIC_REGIONS"),
  /**
   * Not in type's list; returned whenever the raw string matches none of the nine names above.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType(
      name = "SearchAssistanceResponseType",
      values = listOf(
        "ADDRESS",
        "AFFORDABILITY",
        "BUILDER_COMMUNITY",
        "COMMERCIAL",
        "REGION",
        "RENTAL_COMMUNITY",
        "SCHOOL",
        "SCHOOL_DISTRICT",
        "SEMANTIC_REGIONS"
      )
    )

    /**
     * Walks values() in declaration order, which allocates a fresh array on each call; only an
     * exact match counts, e.g. "SCHOOL" returns SCHOOL, not SCHOOL_DISTRICT.
     */
    public fun safeValueOf(rawValue: String): SearchAssistanceResponseType {
      for (enum in values()) {
        if (enum.rawValue == rawValue) return enum
      }
      return UNKNOWN__
    }
  }
}
