/*
 * Maps currency codes to enum entries, with safeValueOf returning UNKNOWN__ for any code other
 * than "CAD" or "USD".
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class CurrencyType(val rawValue: String) {
  CAD("CAD"),
  USD("USD"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "CurrencyType",
      values = listOf("CAD","USD")
    )

    /**
     * Matching is exact, so "usd" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CurrencyType {
      for (__v in values()) {
        if (__v.rawValue == rawValue) {
          return __v
        }
      }
      return UNKNOWN__
    }
  }
}
