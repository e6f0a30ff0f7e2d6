package com.galvedex.android.webservices.queries.gdp.type

import com.apollographql.apollo3.api.EnumType

/**
 * Status of a home.
 */
enum class HomeStatus(val rawValue: String) {
  FORECLOSED("FORECLOSED"),

  FOR_RENT("FOR_RENT"),

  FOR_SALE("FOR_SALE"),

  OTHER("OTHER"),

  PENDING("PENDING"),

  PRE_FORECLOSURE("PRE_FORECLOSURE"),

  RECENTLY_SOLD("RECENTLY_SOLD"),

  SOLD("SOLD"),

  STATUS_UNKNOWN("STATUS_UNKNOWN"),

  /**
   * No `HomeStatus` is suited for this constant, that is
   * added when the server responded with a newer schema version than
   * the client is able to parse
   * */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * STATUS_UNKNOWN is a real schema value and is listed; UNKNOWN__ is the client fallback and is
     * not.
     */
    val type : EnumType = EnumType("HomeStatus", listOf(
      "FORECLOSED",
      "FOR_RENT",
      "FOR_SALE",
      "OTHER",
      "PENDING",
      "PRE_FORECLOSURE",
      "RECENTLY_SOLD",
      "SOLD",
      "STATUS_UNKNOWN"
    ))

    /**
     * STATUS_UNKNOWN and UNKNOWN__ differ: "STATUS_UNKNOWN" from the server maps to
     * STATUS_UNKNOWN, while any unrecognized string maps to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): HomeStatus = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
