/*
 * Lists which buying-power details layouts the server can ask for, one constant per schema string,
 * with UNKNOWN__ for unmatched strings.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class BuyingPowerDetailsExperience(val rawValue: String) {
  /**
   * Shows Buyability 2.0 Layout
   */
  SHOWS_BUYABILITY_2_0_LAYOUT("SHOWS_BUYABILITY_2_0_LAYOUT"),
  /**
   * Shows the cash value meter
   */
  SHOWS_CASH_VALUE_METER("SHOWS_CASH_VALUE_METER"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    private val type: EnumType = EnumType("BuyingPowerDetailsExperience", listOf("SHOWS_BUYABILITY_2_0_LAYOUT",
        "SHOWS_CASH_VALUE_METER"))

    /**
     * Looks up a constant by exact raw string. For example, "SHOWS_CASH_VALUE_METER" yields
     * SHOWS_CASH_VALUE_METER, and any other text yields UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): BuyingPowerDetailsExperience =
        BuyingPowerDetailsExperience.values().find {
        it.rawValue == rawValue
    } ?: BuyingPowerDetailsExperience.UNKNOWN__
  }

}
