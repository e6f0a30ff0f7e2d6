/*
 * Maps the one-value GraphQL enum BuyingPowerSummaryExperience to Kotlin constants, with UNKNOWN__
 * covering strings the client does not list.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class BuyingPowerSummaryExperience(val rawValue: String) {
  SHOWS_BUDGETED_AND_MAX_PRICE("SHOWS_BUDGETED_AND_MAX_PRICE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    private val type: EnumType = EnumType(
      name = "BuyingPowerSummaryExperience",
      values = listOf(
        "SHOWS_BUDGETED_AND_MAX_PRICE"
      )
    )

    /**
     * The loop also matches the literal "UNKNOWN__", so that string comes back as UNKNOWN__
     * through a match rather than through the fallback.
     */
    fun safeValueOf(rawValue: String): BuyingPowerSummaryExperience {
      for (enumValue in BuyingPowerSummaryExperience.values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }
  }
}
