/*
 * Maps the wizard kind strings ASSET, INCOME and VOID onto constants, next to their schema enum
 * descriptor. safeValueOf converts the raw strings.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class ZHLPreApprovalWizardType(
  val rawValue: String,
) {
  ASSET("ASSET"),
  INCOME("INCOME"),
  VOID("VOID"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "ZHLPreApprovalWizardType",
      listOf(
        "ASSET",
        "INCOME",
        "VOID",
      )
    )

    /**
     * VOID is an ordinary server value here and is separate from UNKNOWN__, which is what any
     * unmatched string yields.
     */
    fun safeValueOf(rawValue: String): ZHLPreApprovalWizardType {
      for (enumValue in values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }
  }
}
