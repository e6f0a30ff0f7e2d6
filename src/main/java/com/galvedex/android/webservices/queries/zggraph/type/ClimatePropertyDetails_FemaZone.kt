/*
 * Mirrors the GraphQL enum of climate zone codes, fourteen schema values in all. safeValueOf maps
 * raw strings to constants and returns UNKNOWN__ when nothing matches.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class ClimatePropertyDetails_FemaZone(val rawValue: String) {
  A("A"),
  A99("A99"),
  AE("AE"),
  AH("AH"),
  AO("AO"),
  B("B"),
  C("C"),
  D("D"),
  /**
   * UNKNOWN is a real schema value and is kept apart from the client fallback UNKNOWN__.
   */
  UNKNOWN("UNKNOWN"),
  V("V"),
  VE("VE"),
  X("X"),
  X_SHADED("X_SHADED"),
  X_UNSHADED("X_UNSHADED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "ClimatePropertyDetails_FemaZone",
      values = listOf(
        "A",
        "A99",
        "AE",
        "AH",
        "AO",
        "B",
        "C",
        "D",
        "UNKNOWN",
        "V",
        "VE",
        "X",
        "X_SHADED",
        "X_UNSHADED"
      )
    )

    /**
     * safeValueOf("UNKNOWN") returns UNKNOWN through a match, while "Z" returns UNKNOWN__ through
     * the fallback.
     */
    fun safeValueOf(rawValue: String): ClimatePropertyDetails_FemaZone {
      for (enumValue in ClimatePropertyDetails_FemaZone.values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }
  }
}
