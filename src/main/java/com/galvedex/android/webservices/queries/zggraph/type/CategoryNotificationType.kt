package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

/**
 * Mirrors the GraphQL enum of notification categories. The public type gives Apollo the nine
 * schema values, and knownValues returns the same nine as constants. safeValueOf maps raw strings
 * back to constants and falls back to UNKNOWN__ for anything else.
 */
enum class CategoryNotificationType(val rawValue: String) {
  HOME_RECOMMENDATIONS("HOME_RECOMMENDATIONS"),
  HOME_REPORT("HOME_REPORT"),
  MARKET_UPDATES("MARKET_UPDATES"),
  MESSAGES("MESSAGES"),
  PROPERTY_MANAGEMENT("PROPERTY_MANAGEMENT"),
  SAVED_HOMES("SAVED_HOMES"),
  SELLER_UPDATES("SELLER_UPDATES"),
  ZILLOW_NEWS("ZILLOW_NEWS"),
  ZILLOW_RENTAL_MANAGEMENT("ZILLOW_RENTAL_MANAGEMENT"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "CategoryNotificationType",
      values = listOf(
        "HOME_RECOMMENDATIONS",
        "HOME_REPORT",
        "MARKET_UPDATES",
        "MESSAGES",
        "PROPERTY_MANAGEMENT",
        "SAVED_HOMES",
        "SELLER_UPDATES",
        "ZILLOW_NEWS",
        "ZILLOW_RENTAL_MANAGEMENT"
      )
    )

    /**
     * Builds a new nine-element array in declaration order on each call. It leaves out UNKNOWN__,
     * so callers that loop over it never see the fallback.
     */
    fun knownValues(): Array<CategoryNotificationType> = arrayOf(
      HOME_RECOMMENDATIONS,
      HOME_REPORT,
      MARKET_UPDATES,
      MESSAGES,
      PROPERTY_MANAGEMENT,
      SAVED_HOMES,
      SELLER_UPDATES,
      ZILLOW_NEWS,
      ZILLOW_RENTAL_MANAGEMENT
    )

    /**
     * values() includes UNKNOWN__, so this loop checks ten constants; the literal "UNKNOWN__"
     * matches through the loop.
     */
    fun safeValueOf(rawValue: String): CategoryNotificationType {
      for (enumValue in CategoryNotificationType.values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }
  }
}
