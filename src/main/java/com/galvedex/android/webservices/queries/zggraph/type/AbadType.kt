/*
 * Maps the GraphQL enum AbadType's two schema values to Kotlin constants. The extra UNKNOWN__
 * constant absorbs any other raw string.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class AbadType(val rawValue: String) {
  DIGITAL("DIGITAL"),
  ECONSENTED("ECONSENTED"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "AbadType",
      values = listOf(
        "DIGITAL",
        "ECONSENTED"
      )
    )

    /**
     * Scans the constants for an exact, case-sensitive match, so safeValueOf("digital") returns
     * UNKNOWN__, not DIGITAL.
     */
    fun safeValueOf(rawValue: String): AbadType = values().find {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
