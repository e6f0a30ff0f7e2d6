package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class ViewType(val rawValue: String) {
  City("City"),
  GolfCourse("GolfCourse"),
  Mountain("Mountain"),
  None("None"),
  Park("Park"),
  Territorial("Territorial"),
  Unknown("Unknown"),
  Water("Water"),
  Wooded("Wooded"),
  /**
   * Fallback enum when encountering an unknown value. Used when reading data for which this
   * client doesn't have an enum entry
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists the schema names but never UNKNOWN__. "Unknown" here is a real server value, distinct
     * from the fallback.
     */
    val type: EnumType = EnumType(
      name = "ViewType",
      values = listOf(
        "City",
        "GolfCourse",
        "Mountain",
        "None",
        "Park",
        "Territorial",
        "Unknown",
        "Water",
        "Wooded"
      )
    )

    /**
     * Matching is exact and case-sensitive, so "city" maps to UNKNOWN__, not City. A null cannot
     * be passed, and the values scan is linear and allocates a fresh array per call.
     */
    fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
