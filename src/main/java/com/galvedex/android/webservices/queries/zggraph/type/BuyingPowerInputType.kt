/*
 * Mirrors the GraphQL enum of buying-power inputs as Kotlin constants. UNKNOWN__ stands in for any
 * server string not listed here. The public type gives Apollo the schema name and the six real
 * values, and leaves out UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class BuyingPowerInputType(val rawValue: String) {
  ANNUAL_INCOME("ANNUAL_INCOME"),
  CREDIT_SCORE("CREDIT_SCORE"),
  DOWN_PAYMENT("DOWN_PAYMENT"),
  LOCATION("LOCATION"),
  MONTHLY_DEBTS("MONTHLY_DEBTS"),
  MONTHLY_PAYMENT("MONTHLY_PAYMENT"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "BuyingPowerInputType",
      values = listOf(
        "ANNUAL_INCOME",
        "CREDIT_SCORE",
        "DOWN_PAYMENT",
        "LOCATION",
        "MONTHLY_DEBTS",
        "MONTHLY_PAYMENT"
      )
    )

    /**
     * Scans values() for an exact, case-sensitive rawValue match, so "annual_income" falls through
     * to UNKNOWN__. Unlike valueOf, it never throws on an unmatched string.
     */
    fun safeValueOf(rawValue: String): BuyingPowerInputType {
      for (enumValue in BuyingPowerInputType.values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }
  }
}
