/*
 * Maps credit score bucket strings to enum entries and exposes the schema EnumType, with UNKNOWN__
 * catching any string that matches no entry.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class CreditScoreRangeBucket(val rawValue: String) {
  CS579BELOW("CS579BELOW"),
  CS580_619("CS580_619"),
  CS620_659("CS620_659"),
  CS660_719("CS660_719"),
  CS720PLUS("CS720PLUS"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "CreditScoreRangeBucket",
      values = listOf("CS579BELOW","CS580_619","CS620_659","CS660_719","CS720PLUS")
    )

    /**
     * The match is exact and case-sensitive: "CS620_659" gives CS620_659, while "cs620_659" gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CreditScoreRangeBucket {
      for (__v in values()) {
        if (__v.rawValue == rawValue) {
          return __v
        }
      }
      return UNKNOWN__
    }
  }
}
