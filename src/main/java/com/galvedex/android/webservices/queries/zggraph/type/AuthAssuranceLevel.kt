/*
 * Mirrors the four assurance levels AAL0 through AAL3 of the GraphQL enum, with UNKNOWN__ for
 * anything else.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class AuthAssuranceLevel(val rawValue: String) {
  AAL0("AAL0"),
  AAL1("AAL1"),
  AAL2("AAL2"),
  AAL3("AAL3"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "AuthAssuranceLevel",
      values = listOf(
        "AAL0",
        "AAL1",
        "AAL2",
        "AAL3"
      )
    )

    /**
     * Exact string match; "AAL4" or "aal1" both return UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AuthAssuranceLevel = values().find {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
