/*
 * Maps the GraphQL enum Frequency to Kotlin constants, with an Apollo type descriptor and a lookup
 * from raw string to constant.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class Frequency(val rawValue: String) {
  DAILY("DAILY"),
  INSTANT("INSTANT"),
  UNSUPPORTED("UNSUPPORTED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "Frequency",
      values = listOf("DAILY", "INSTANT", "UNSUPPORTED")
    )

    fun safeValueOf(rawValue: String): Frequency {
      for (enum in values()) {
        if (enum.rawValue == rawValue) {
          return enum
        }
      }

      // Reached when no rawValue matches, so unrecognized input never throws.
      return UNKNOWN__
    }
  }
}
