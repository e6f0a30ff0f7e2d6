package com.galvedex.android.webservices.queries.gdp.type

import com.apollographql.apollo3.api.EnumType

/**
 * Currency Type enum.
 */
enum class CurrencyType(val rawValue: String) {
  CAD("CAD"),

  USD("USD"),

  /**
   * No `CurrencyType` is suited for this constant, that is
   * added when the server responded with a newer schema version than
   * the client is able to parse
   * */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is deliberately absent; only CAD and USD come from the schema.
     */
    val type : EnumType = EnumType("CurrencyType", listOf(
      "CAD",
      "USD"
    ))

    /**
     * Any other currency code, such as "EUR", returns UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): CurrencyType = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
