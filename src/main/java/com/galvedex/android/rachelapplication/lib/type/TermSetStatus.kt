/*
 * Maps term set status strings onto constants, with UNKNOWN__ for any value outside the three in
 * the schema list.
 */
package com.galvedex.android.rachelapplication.lib.type

import com.apollographql.apollo3.api.EnumType

enum class TermSetStatus(
  val rawValue: String,
) {
  current("current"),
  never("never"),
  previous("previous"),
  UNKNOWN__("UNKNOWN__"),
  ;
  companion object {
    val type: EnumType = EnumType(
      name = "TermSetStatus",
      values = listOf(
        "current",
        "never",
        "previous"
      )
    )

    /**
     * Matching is exact and case-sensitive, so "Current" falls through the loop to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): TermSetStatus {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }
  }
}
