package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class BuildingType(val rawValue: String) {
  /**
   * Rent type
   */
  FOR_RENT("FOR_RENT"),
  /**
   * Sale type
   */
  FOR_SALE("FOR_SALE"),
  /**
   * Mixed type: for sale and for rent
   */
  MIXED("MIXED"),
  /**
   * Offline type
   */
  OFFLINE("OFFLINE"),
  /**
   * Off market type
   */
  OFF_MARKET("OFF_MARKET"),
  /**
   * Recently sold type
   */
  RECENTLY_SOLD("RECENTLY_SOLD"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Schema values list omits UNKNOWN__; keep it in step with the constants above.
     */
    val type: EnumType = EnumType("BuildingType", listOf("FOR_RENT", "FOR_SALE", "MIXED", "OFFLINE", "OFF_MARKET",
        "RECENTLY_SOLD"))

    /**
     * New server values fall back to UNKNOWN__ rather than throwing, so callers must handle
     * UNKNOWN__ as a real case.
     */
    fun safeValueOf(rawValue: String): BuildingType = BuildingType.values().find {
        it.rawValue == rawValue
    } ?: BuildingType.UNKNOWN__
  }

}
