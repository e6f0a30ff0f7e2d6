package com.callano.android.touring.network.gdp.type

import com.apollographql.apollo3.api.EnumType

/**
 * Type of tour availability for a property
 */
public enum class PropertyTourAvailabilityType(
  /**
   * raw string value that the enum represents, backed from GraphQL schema
   */
  public val rawValue: String,
) {
  /**
   * Instant tour
   */
  INSTANT("INSTANT"),

  /**
   * Instant tour
   */
  INSTANT_BOOK("INSTANT_BOOK"),

  /**
   * Standard tour
   */
  STANDARD("STANDARD"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * Holds the parser for PropertyTourAvailabilityType values.
   */
  public companion object {
    private val type: EnumType = EnumType("PropertyTourAvailabilityType")

    /**
     * The match is exact and case-sensitive. Unknown or empty input returns UNKNOWN__. For
     * example, "INSTANT_BOOK" maps to INSTANT_BOOK and does not fall back to INSTANT.
     */
    public fun safeValueOf(rawValue: String): PropertyTourAvailabilityType {
      for (`value` in values()) {
        if (`value`.rawValue == rawValue) return `value`
      }
      // This fallback keeps newly added server values from throwing.
      return UNKNOWN__
    }
  }
}
