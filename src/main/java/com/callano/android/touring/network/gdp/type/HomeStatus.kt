package com.callano.android.touring.network.gdp.type

import com.apollographql.apollo3.api.EnumType

/**
 * Property status
 */
public enum class HomeStatus(public val rawValue: String) {
  /**
   * property is foreclosed
   */
  FORECLOSED("FORECLOSED"),

  /**
   * property is for rent
   */
  FOR_RENT("FOR_RENT"),

  /**
   * property is for sale
   */
  FOR_SALE("FOR_SALE"),

  /**
   * property is MMM
   */
  MMM("MMM"),

  /**
   * property status is other
   */
  OTHER("OTHER"),

  /**
   * property is pending
   */
  PENDING("PENDING"),

  /**
   * property status is pre foreclosed
   */
  PRE_FORECLOSURE("PRE_FORECLOSURE"),

  /**
   * property is recently sold
   */
  RECENTLY_SOLD("RECENTLY_SOLD"),

  /**
   * property is sold
   */
  SOLD("SOLD"),

  /**
   * property status is unknown
   */
  STATUS_UNKNOWN("STATUS_UNKNOWN"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * Holds the schema type and a lenient parser for HomeStatus.
   */
  public companion object {
    public val type: EnumType = EnumType("HomeStatus")

    /**
     * The lookup is a case-sensitive exact match. Any unrecognized value, including an empty one,
     * maps to UNKNOWN__ instead of throwing. For example, "for_sale" becomes UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): HomeStatus {
      // This is a linear scan over all 11 constants.
      for (`value` in values()) {
        if (`value`.rawValue == rawValue) return `value`
      }
      // Returning UNKNOWN__ keeps parsing working when the server adds a new status. Note that
      // this is distinct from STATUS_UNKNOWN.
      return UNKNOWN__
    }
  }
}
