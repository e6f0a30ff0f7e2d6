package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

/**
 * The country code - USA/CAN
 */
enum class CountryCode(
  val rawValue: String
) {
  CAN("CAN"),
  USA("USA"),
  /**
   * An artificial enum value to represent unknown enum values. It is never returned by the server.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("CountryCode", listOf("CAN", "USA"))

    /**
     * Only "CAN" and "USA" match; any other code, lowercase included, returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CountryCode = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
