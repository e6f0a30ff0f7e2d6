/*
 * Maps the template type strings for wizard pages onto constants and publishes the schema enum
 * descriptor with the ten server values.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class ZHLPreApprovalWizardTemplateType(
  val rawValue: String,
) {
  CONFIRMATION("CONFIRMATION"),
  FINAL("FINAL"),
  INSTANT_VERIFICATION_CONTAINER("INSTANT_VERIFICATION_CONTAINER"),
  INSTANT_VERIFICATION_SUMMARY("INSTANT_VERIFICATION_SUMMARY"),
  INTRODUCTION("INTRODUCTION"),
  LOAN_OFFICER("LOAN_OFFICER"),
  MULTIPLE_CHOICE("MULTIPLE_CHOICE"),
  PREQUAL_INFO("PREQUAL_INFO"),
  VERIFICATION_TYPE("VERIFICATION_TYPE"),
  VOID("VOID"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * UNKNOWN__ is not in this list. It serves as the fallback of safeValueOf for strings that
     * match no server value.
     */
    val type: EnumType = EnumType(
      "ZHLPreApprovalWizardTemplateType",
      listOf(
        "CONFIRMATION",
        "FINAL",
        "INSTANT_VERIFICATION_CONTAINER",
        "INSTANT_VERIFICATION_SUMMARY",
        "INTRODUCTION",
        "LOAN_OFFICER",
        "MULTIPLE_CHOICE",
        "PREQUAL_INFO",
        "VERIFICATION_TYPE",
        "VOID",
      )
    )

    /**
     * The scan is linear and case-sensitive. "VOID" returns VOID, while "void" is checked against
     * all eleven entries, finds no match and returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ZHLPreApprovalWizardTemplateType {
      for (enumValue in values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }
  }
}
