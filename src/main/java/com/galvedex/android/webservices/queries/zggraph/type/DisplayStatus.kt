/*
 * Enum of the six DisplayStatus schema values, each holding its wire string, plus UNKNOWN__ for
 * strings outside them.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class DisplayStatus (val rawValue: kotlin.String) {
  FORECLOSED("FORECLOSED"),
  FOR_RENT("FOR_RENT"),
  FOR_SALE("FOR_SALE"),
  OTHER("OTHER"),
  PREFORECLOSURE("PREFORECLOSURE"),
  RECENTLY_SOLD("RECENTLY_SOLD"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("DisplayStatus", listOf("FORECLOSED", "FOR_RENT", "FOR_SALE", "OTHER", "PREFORECLOSURE", "RECENTLY_SOLD"))

    /**
     * Scans every constant for an exact rawValue match, so "for_sale" finds none and returns
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: kotlin.String): DisplayStatus = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
