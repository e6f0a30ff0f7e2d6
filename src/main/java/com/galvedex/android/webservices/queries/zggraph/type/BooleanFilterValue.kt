/*
 * Maps BooleanFilterValue strings from the server to enum constants, with UNKNOWN__ catching every
 * other string.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class BooleanFilterValue(val rawValue: String) {
  EXCLUDE("EXCLUDE"),
  IGNORE("IGNORE"),
  INCLUDE("INCLUDE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("BooleanFilterValue", listOf("EXCLUDE", "IGNORE", "INCLUDE"))

    /**
     * Compares strings exactly, case included: "INCLUDE" yields INCLUDE, while "include" falls
     * through to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): BooleanFilterValue = BooleanFilterValue.values().find {
        it.rawValue == rawValue
    } ?: BooleanFilterValue.UNKNOWN__
  }

}
