package com.galvedex.android.webservices.queries.gdp.type

import com.apollographql.apollo3.api.EnumType

/**
 * The property type
 * */
enum class HomeType(val rawValue: String) {
  APARTMENT("APARTMENT"),

  CONDO("CONDO"),

  HOME_TYPE_UNKNOWN("HOME_TYPE_UNKNOWN"),

  LOT("LOT"),

  MANUFACTURED("MANUFACTURED"),

  MULTI_FAMILY("MULTI_FAMILY"),

  SINGLE_FAMILY("SINGLE_FAMILY"),

  TOWNHOUSE("TOWNHOUSE"),

  /**
   * No `HomeType` is suited for this constant, that is
   * added when the server responded with a newer schema version than
   * the client is able to parse
   * */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * HOME_TYPE_UNKNOWN comes from the schema; UNKNOWN__ is only the client fallback and stays out
     * of this list.
     */
    val type : EnumType = EnumType("HomeType", listOf(
      "APARTMENT",
      "CONDO",
      "HOME_TYPE_UNKNOWN",
      "LOT",
      "MANUFACTURED",
      "MULTI_FAMILY",
      "SINGLE_FAMILY",
      "TOWNHOUSE"
    ))

    /**
     * "HOME_TYPE_UNKNOWN" maps to its own constant; any unmatched string, including lowercase
     * forms, yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): HomeType = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
