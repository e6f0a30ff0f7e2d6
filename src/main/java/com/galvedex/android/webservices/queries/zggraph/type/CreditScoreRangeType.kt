/*
 * Maps credit score range names to enum entries and exposes their schema EnumType; safeValueOf
 * turns an unmatched string into UNKNOWN__ instead of throwing.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class CreditScoreRangeType(val rawValue: String) {
  AVERAGE("AVERAGE"),
  BAD("BAD"),
  EXCELLENT("EXCELLENT"),
  GOOD("GOOD"),
  POOR("POOR"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is not in this list; it serves as the safeValueOf fallback.
     */
    val type: EnumType = EnumType(
      name = "CreditScoreRangeType",
      values = listOf("AVERAGE","BAD","EXCELLENT","GOOD","POOR")
    )

    fun safeValueOf(rawValue: String): CreditScoreRangeType {
      for (__v in values()) {
        if (__v.rawValue == rawValue) {
          return __v
        }
      }
      return UNKNOWN__
    }
  }
}
