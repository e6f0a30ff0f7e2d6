package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class TourViewPlatform(val rawValue: String) {
  /**
   * An Android device.
   */
  ANDROID(rawValue = "ANDROID"),
  /**
   * A desktop web browser.
   */
  DESKTOP_WEB(rawValue = "DESKTOP_WEB"),
  /**
   * An iOS device.
   */
  IOS(rawValue = "IOS"),
  /**
   * A mobile web browser.
   */
  MOBILE_WEB(rawValue = "MOBILE_WEB"),
  /**
   * A web environment.
   */
  WEB(rawValue = "WEB"),
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out of the schema values because only safeValueOf produces it.
     */
    val type: EnumType = EnumType(
      name = "TourViewPlatform",
      values = listOf(
        "ANDROID",
        "DESKTOP_WEB",
        "IOS",
        "MOBILE_WEB",
        "WEB"
      )
    )

    /**
     * A string not among the five listed platforms, including a lowercase "android", returns
     * UNKNOWN__ rather than failing.
     */
    fun safeValueOf(rawValue: String): TourViewPlatform {
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
