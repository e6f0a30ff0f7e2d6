package com.galvedex.android.webservices.queries.gdp.type

import com.apollographql.apollo3.api.EnumType

/**
 * Enum values for ModulePlacement
 * */
enum class ModulePlacement(val rawValue: String) {
  /**
   * Neighborhood
   * */
  NEIGHBORHOOD("NEIGHBORHOOD"),

  /**
   * Recommendation
   * */
  RECOMMENDATION("RECOMMENDATION"),

  /**
   * No `ModulePlacement` is suited for this constant, that is
   * added when the server responded with a newer schema version than
   * the client is able to parse
   * */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Unlike the other enums here, this type descriptor is private, so code outside this companion
     * cannot reach it.
     */
    private val type : EnumType = EnumType("ModulePlacement", listOf(
      "NEIGHBORHOOD",
      "RECOMMENDATION"
    ))

    /**
     * Exact match on rawValue; any placement the client does not know becomes UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ModulePlacement = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
