/*
 * Decodes icon type strings into constants. The companion's type holds the seven schema names, and
 * safeValueOf turns a raw string into a constant, so an unlisted name yields UNKNOWN__ instead of
 * an exception.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

/**
 * The type of Icon
 */
enum class ZIMIconType(val rawValue: String) {
  BEST_OF_ZILLOW("BEST_OF_ZILLOW"),
  CALENDAR_TIME_OUTLINE("CALENDAR_TIME_OUTLINE"),
  CHECKMARK_CIRCLE_OUTLINE("CHECKMARK_CIRCLE_OUTLINE"),
  INFO_OUTLINE("INFO_OUTLINE"),
  TOUR_DOOR_FILLED("TOUR_DOOR_FILLED"),
  USER_FILLED("USER_FILLED"),
  WARNING_OUTLINE("WARNING_OUTLINE"),
  /**
   * Special value used for handling unknown values
   */
  UNKNOWN__("UNKNOWN__"),
  /**
   * The semicolon ends the constant list so that the companion object can follow.
   */
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "ZIMIconType",
      values = listOf(
        "BEST_OF_ZILLOW",
        "CALENDAR_TIME_OUTLINE",
        "CHECKMARK_CIRCLE_OUTLINE",
        "INFO_OUTLINE",
        "TOUR_DOOR_FILLED",
        "USER_FILLED",
        "WARNING_OUTLINE"
      )
    )

    /**
     * Checks each constant in declaration order, so "INFO_OUTLINE" matches the fourth and
     * "info_outline" matches none.
     */
    fun safeValueOf(rawValue: String): ZIMIconType = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
