/*
 * Maps the server's travel mode strings to constants and describes the four schema values with an
 * EnumType.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class CommuteMode(val rawValue: String) {
  BIKING("BIKING"),
  DRIVING("DRIVING"),
  TRANSIT("TRANSIT"),
  WALKING("WALKING"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "CommuteMode",
      listOf(
        "BIKING",
        "DRIVING",
        "TRANSIT",
        "WALKING"
      )
    )

    /**
     * Unmatched input returns UNKNOWN__. For example, "BICYCLING", which CommuteModeType uses, is
     * not a value here.
     */
    fun safeValueOf(rawValue: String): CommuteMode = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
