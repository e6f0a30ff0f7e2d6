/*
 * Maps the one-value GraphQL enum BuyingPowerOutcomeExperience to Kotlin constants, with UNKNOWN__
 * as the fallback for unlisted strings.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class BuyingPowerOutcomeExperience(val rawValue: String) {
  SHOWS_FIRST_TIME_ENROLLMENT("SHOWS_FIRST_TIME_ENROLLMENT"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    private val type: EnumType = EnumType(
      name = "BuyingPowerOutcomeExperience",
      values = listOf(
        "SHOWS_FIRST_TIME_ENROLLMENT"
      )
    )

    /**
     * Returns SHOWS_FIRST_TIME_ENROLLMENT only on an exact match; any other string, even one of
     * different case, yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): BuyingPowerOutcomeExperience {
      for (enumValue in BuyingPowerOutcomeExperience.values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }
  }
}
