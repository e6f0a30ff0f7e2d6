/*
 * Decodes icon-position strings into constants by searching all entries in order, and returns
 * UNKNOWN__ when nothing matches, as with an empty string.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class TourViewModuleButtonIconPosition(val rawValue: String) {
  end("end"),
  start("start"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name ="TourViewModuleButtonIconPosition",
      listOf("end", "start")
    )

    fun safeValueOf(rawValue: String): TourViewModuleButtonIconPosition {
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
