/*
 * Mirrors the three amenity values of the GraphQL enum AmenitiesFilters, plus UNKNOWN__ as a
 * fallback.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class AmenitiesFilters(val rawValue: String) {
  AIRCONDITIONING("AIRCONDITIONING"),
  POOL("POOL"),
  WATERFRONT("WATERFRONT"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "AmenitiesFilters",
      values = listOf(
        "AIRCONDITIONING",
        "POOL",
        "WATERFRONT"
      )
    )

    /**
     * Linear search over values(); for example, "GYM" matches nothing and yields UNKNOWN__ instead
     * of an exception.
     */
    fun safeValueOf(rawValue: String): AmenitiesFilters = values().find {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
