/*
 * Maps the GraphQL enum HomeStatus to Kotlin constants, with an Apollo type descriptor and a
 * lookup from raw string to constant that falls back to UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class HomeStatus(val rawValue: String) {
  FORECLOSED("FORECLOSED"),
  FOR_RENT("FOR_RENT"),
  FOR_SALE("FOR_SALE"),
  OTHER("OTHER"),
  PENDING("PENDING"),
  PRE_FORECLOSURE("PRE_FORECLOSURE"),
  RECENTLY_SOLD("RECENTLY_SOLD"),
  SOLD("SOLD"),
  /**
   * STATUS_UNKNOWN is a value the server can send, while UNKNOWN__ only marks a string the enum
   * lacks, so the two must not be treated as the same case.
   */
  STATUS_UNKNOWN("STATUS_UNKNOWN"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "HomeStatus",
      values = listOf("FORECLOSED", "FOR_RENT", "FOR_SALE", "OTHER", "PENDING", "PRE_FORECLOSURE", "RECENTLY_SOLD", "SOLD", "STATUS_UNKNOWN")
    )

    fun safeValueOf(rawValue: String): HomeStatus {
      for (enum in values()) {
        if (enum.rawValue == rawValue) {
          return enum
        }
      }

      return UNKNOWN__
    }
  }
}
