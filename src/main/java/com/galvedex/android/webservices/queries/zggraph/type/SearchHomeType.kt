/*
 * Enum of searchable home types, with UNKNOWN__ as the decoding fallback beside the schema's own
 * UNKNOWN value.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

public enum class SearchHomeType(
  public val rawValue: String,
) {
  APARTMENT("APARTMENT"),
  CONDO("CONDO"),
  LAND("LAND"),
  MANUFACTURED("MANUFACTURED"),
  MULTIFAMILY("MULTIFAMILY"),
  SINGLEFAMILY("SINGLEFAMILY"),
  TOWNHOME("TOWNHOME"),
  /**
   * A real schema value listed in type, distinct from UNKNOWN__: safeValueOf("UNKNOWN") returns
   * this constant, while an unlisted string like "COOP" returns UNKNOWN__.
   */
  UNKNOWN("UNKNOWN"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType(
      name = "SearchHomeType",
      values = listOf(
        "APARTMENT",
        "CONDO",
        "LAND",
        "MANUFACTURED",
        "MULTIFAMILY",
        "SINGLEFAMILY",
        "TOWNHOME",
        "UNKNOWN"
      )
    )

    public fun safeValueOf(rawValue: String): SearchHomeType {
      for (enum in values()) {
        if (enum.rawValue == rawValue) return enum
      }
      return UNKNOWN__
    }
  }
}
