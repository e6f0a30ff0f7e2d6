/*
 * Maps the server's commute mode strings to constants, with an EnumType naming the four schema
 * values and a fallback converter.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class CommuteModeType(val rawValue: String) {
  /**
   * Spelled BICYCLING, unlike CommuteMode's BIKING, so a string passed to the wrong enum falls
   * back to UNKNOWN__.
   */
  BICYCLING("BICYCLING"),
  DRIVING("DRIVING"),
  TRANSIT("TRANSIT"),
  WALKING("WALKING"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "CommuteModeType",
      listOf(
        "BICYCLING",
        "DRIVING",
        "TRANSIT",
        "WALKING"
      )
    )

    fun safeValueOf(rawValue: String): CommuteModeType = values().find {
        it.rawValue == rawValue } ?: UNKNOWN__
  }
}
