/*
 * Maps the wizard action strings BACK, ESCAPE and NEXT onto constants through safeValueOf, which
 * returns UNKNOWN__ for any string that does not match.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class ZHLPreApprovalWizardActionType(
  val rawValue: String,
) {
  BACK("BACK"),
  ESCAPE("ESCAPE"),
  NEXT("NEXT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    private val type: EnumType = EnumType("ZHLPreApprovalWizardActionType", listOf(
        "BACK",
        "ESCAPE",
        "NEXT",
      ))

    /**
     * Matching is exact. For example, lower-case "next" fails against all four entries and returns
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ZHLPreApprovalWizardActionType {
      for (enumValue in values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }
  }
}
