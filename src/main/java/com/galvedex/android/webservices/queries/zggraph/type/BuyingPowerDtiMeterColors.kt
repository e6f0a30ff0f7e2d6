/*
 * Maps the meter color strings GREEN, RED and YELLOW to constants; any other string becomes
 * UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class BuyingPowerDtiMeterColors(val rawValue: String) {
  GREEN("GREEN"),
  RED("RED"),
  YELLOW("YELLOW"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("BuyingPowerDtiMeterColors", listOf("GREEN", "RED", "YELLOW"))

    /**
     * Uses exact, case-sensitive matching, so "Green" returns UNKNOWN__ rather than GREEN.
     */
    fun safeValueOf(rawValue: String): BuyingPowerDtiMeterColors =
        BuyingPowerDtiMeterColors.values().find {
        it.rawValue == rawValue
    } ?: BuyingPowerDtiMeterColors.UNKNOWN__
  }

}
