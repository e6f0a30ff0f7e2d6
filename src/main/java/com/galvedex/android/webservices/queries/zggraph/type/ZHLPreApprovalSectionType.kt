/*
 * Maps the section kind strings sent by the server onto constants and publishes the matching
 * schema enum descriptor. safeValueOf does the conversion and falls back to UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class ZHLPreApprovalSectionType(
  val rawValue: String,
) {
  FINANCE("FINANCE"),
  INCOME("INCOME"),
  PERSONAL("PERSONAL"),
  REVIEW("REVIEW"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * UNKNOWN__ is not in this list. The client reaches it through safeValueOf when no server
     * value matches.
     */
    val type: EnumType = EnumType(
      "ZHLPreApprovalSectionType",
      listOf(
        "FINANCE",
        "INCOME",
        "PERSONAL",
        "REVIEW",
      )
    )

    fun safeValueOf(rawValue: String): ZHLPreApprovalSectionType {
      for (enumValue in values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }
  }
}
