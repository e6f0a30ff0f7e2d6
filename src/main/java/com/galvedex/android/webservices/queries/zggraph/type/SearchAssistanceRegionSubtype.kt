/*
 * Maps region subtype strings from the GraphQL schema onto enum constants; UNKNOWN__ is kept out
 * of the schema list in type, so it serves only as the decoding fallback.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

/**
 * The region subtype
 */
public enum class SearchAssistanceRegionSubtype(
  public val rawValue: String,
) {
  BOROUGH("BOROUGH"),
  CITY("CITY"),
  COUNTY("COUNTY"),
  FLEX_REGION("FLEX_REGION"),
  NEIGHBORHOOD("NEIGHBORHOOD"),
  STATE("STATE"),
  ZIPCODE("ZIPCODE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType(
      name = "SearchAssistanceRegionSubtype",
      values = listOf(
        "BOROUGH",
        "CITY",
        "COUNTY",
        "FLEX_REGION",
        "NEIGHBORHOOD",
        "STATE",
        "ZIPCODE"
      )
    )

    /**
     * Compares case-sensitively, so "city" yields UNKNOWN__ while "CITY" yields CITY.
     */
    public fun safeValueOf(rawValue: String): SearchAssistanceRegionSubtype {
      for (enum in values()) {
        if (enum.rawValue == rawValue) return enum
      }
      return UNKNOWN__
    }
  }
}
