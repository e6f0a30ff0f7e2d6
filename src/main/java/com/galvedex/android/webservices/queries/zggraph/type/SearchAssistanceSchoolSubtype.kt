/*
 * Enum separating a single school from a school district, decoded from raw strings by safeValueOf.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

/**
 * The school subtype
 */
public enum class SearchAssistanceSchoolSubtype(
  public val rawValue: String,
) {
  SCHOOL("SCHOOL"),
  SCHOOL_DISTRICT("SCHOOL_DISTRICT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType(
      name = "SearchAssistanceSchoolSubtype",
      values = listOf(
        "SCHOOL",
        "SCHOOL_DISTRICT"
      )
    )

    /**
     * Exact match only: "SCHOOL_DISTRICT" gives SCHOOL_DISTRICT, while lower-case "school" gives
     * UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): SearchAssistanceSchoolSubtype {
      for (enum in values()) {
        if (enum.rawValue == rawValue) return enum
      }
      return UNKNOWN__
    }
  }
}
