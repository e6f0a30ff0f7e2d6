/*
 * Enum of the twenty-three result entry types a search assistance response can carry, plus
 * UNKNOWN__ as a fallback; raw strings from the server are decoded through safeValueOf.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

/**
 * The individual types of the response entries
 */
public enum class SearchAssistanceResultType(
  public val rawValue: String,
) {
  /**
   * Each rawValue equals its constant name, but safeValueOf matches on rawValue, not on name, so
   * renaming a constant while keeping its rawValue leaves decoding unchanged.
   */
  ACTIVE("ACTIVE"),
  ADDRESSES("ADDRESSES"),
  AFFORDABILITY("AFFORDABILITY"),
  BOROUGHS("BOROUGHS"),
  BUILDER_COMMUNITIES("BUILDER_COMMUNITIES"),
  CITIES("CITIES"),
  COMMERCIAL_ADDRESS("COMMERCIAL_ADDRESS"),
  COMMERCIAL_NAME("COMMERCIAL_NAME"),
  COMMUNITIES("COMMUNITIES"),
  COUNTIES("COUNTIES"),
  FLEX_REGIONS("FLEX_REGIONS"),
  FORSALE("FORSALE"),
  INACTIVE("INACTIVE"),
  NEIGHBORHOODS("NEIGHBORHOODS"),
  REGIONS("REGIONS"),
  RENTALS("RENTALS"),
  SCHOOLS("SCHOOLS"),
  SCHOOL_DISTRICTS("SCHOOL_DISTRICTS"),
  SEMANTIC_POI("SEMANTIC_POI"),
  SEMANTIC_REGIONS("SEMANTIC_REGIONS"),
  SOLD("SOLD"),
  STATES("STATES"),
  ZIPCODES("ZIPCODES"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Unlike the other enums here, this descriptor is private, so nothing outside the companion
     * can reach it; its list holds every rawValue except UNKNOWN__.
     */
    private val type: EnumType = EnumType(
      name = "SearchAssistanceResultType",
      values = listOf(
        "ACTIVE",
        "ADDRESSES",
        "AFFORDABILITY",
        "BOROUGHS",
        "BUILDER_COMMUNITIES",
        "CITIES",
        "COMMERCIAL_ADDRESS",
        "COMMERCIAL_NAME",
        "COMMUNITIES",
        "COUNTIES",
        "FLEX_REGIONS",
        "FORSALE",
        "INACTIVE",
        "NEIGHBORHOODS",
        "REGIONS",
        "RENTALS",
        "SCHOOLS",
        "SCHOOL_DISTRICTS",
        "SEMANTIC_POI",
        "SEMANTIC_REGIONS",
        "SOLD",
        "STATES",
        "ZIPCODES"
      )
    )

    /**
     * Linear scan over all 24 constants; an unmatched string such as "FOR_SALE" returns UNKNOWN__
     * rather than throwing as valueOf would.
     */
    public fun safeValueOf(rawValue: String): SearchAssistanceResultType {
      for (enum in values()) {
        if (enum.rawValue == rawValue) return enum
      }
      return UNKNOWN__
    }
  }
}
