package com.callano.android.touring.network.gdp.type

import com.apollographql.apollo3.api.EnumType

/**
 * Type for home
 */
public enum class HomeType(
  /**
   * raw string value that the enum represents, backed from GraphQL schema
   */
  public val rawValue: String,
) {
  /**
   * Home is apartment
   */
  APARTMENT("APARTMENT"),

  /**
   * Home is condo
   */
  CONDO("CONDO"),

  /**
   * Home type is unknown
   */
  HOME_TYPE_UNKNOWN("HOME_TYPE_UNKNOWN"),

  /**
   * Home is lot
   */
  LOT("LOT"),

  /**
   * Home is manufactured
   */
  MANUFACTURED("MANUFACTURED"),

  /**
   * Home is a multi-family
   */
  MULTI_FAMILY("MULTI_FAMILY"),

  /**
   * Home is single-family
   */
  SINGLE_FAMILY("SINGLE_FAMILY"),

  /**
   * Home is townhouse
   */
  TOWNHOUSE("TOWNHOUSE"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * Holds the schema type and a lenient parser for HomeType.
   */
  public companion object {
    public val type: EnumType = EnumType("HomeType")

    /**
     * The match is exact and case-sensitive. Unmatched input returns UNKNOWN__, which is distinct
     * from HOME_TYPE_UNKNOWN.
     */
    public fun safeValueOf(rawValue: String): HomeType {
      for (`value` in values()) {
        if (`value`.rawValue == rawValue) return `value`
      }
      // Falling back here means new server values never throw an exception.
      return UNKNOWN__
    }
  }
}
