/*
 * Maps residence type strings from the schema onto constants, with UNKNOWN__ catching any value
 * not listed.
 */
package com.galvedex.android.rachelapplication.lib.type

import com.apollographql.apollo3.api.EnumType

/**
 * The type of residence
 */
enum class ResidenceType(
  val rawValue: String,
) {
  other("other"),
  own("own"),
  rent("rent"),
  UNKNOWN__("UNKNOWN__"),
  ;
  companion object {
    /**
     * Lists only the three schema values; UNKNOWN__ stays client-side.
     */
    val type: EnumType = EnumType(
      name = "ResidenceType",
      values = listOf(
        "other",
        "own",
        "rent"
      )
    )

    /**
     * Scans constants by exact rawValue, so "condo" returns UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): ResidenceType {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }
  }
}
