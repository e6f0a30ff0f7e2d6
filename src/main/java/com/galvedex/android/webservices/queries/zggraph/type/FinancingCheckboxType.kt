/*
 * Maps the GraphQL FinancingCheckboxType enum (NONE, ZGMI, ZHL) to constants and parses wire
 * strings into them.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class FinancingCheckboxType(
  val rawValue: String
) {
  /**
   * NONE is a real schema value and is distinct from UNKNOWN__, which marks an unrecognised
   * string.
   */
  NONE("NONE"),
  ZGMI("ZGMI"),
  ZHL("ZHL"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "FinancingCheckboxType",
      listOf(
        "NONE",
        "ZGMI",
        "ZHL"
      )
    )

    fun safeValueOf(rawValue: String): FinancingCheckboxType {
      for (item in values()) {
        if (item.rawValue == rawValue) return item
      }
      return UNKNOWN__
    }
  }
}
