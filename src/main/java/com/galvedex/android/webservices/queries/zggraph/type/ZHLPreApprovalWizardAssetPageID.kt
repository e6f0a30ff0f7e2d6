/*
 * Maps the page identifiers of the asset wizard onto constants and publishes the schema enum
 * descriptor, which lists the eleven server values. Callers convert through safeValueOf, so a page
 * ID this client does not know becomes UNKNOWN__ instead of an exception.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.EnumType

enum class ZHLPreApprovalWizardAssetPageID(
  val rawValue: String,
) {
  CONFIRMATION("CONFIRMATION"),
  DONE("DONE"),
  EXPECTATION("EXPECTATION"),
  FINAL("FINAL"),
  INTRODUCTION("INTRODUCTION"),
  LOAN_OFFICER("LOAN_OFFICER"),
  PLAID_ADDITIONAL_ACCOUNT("PLAID_ADDITIONAL_ACCOUNT"),
  PLAID_CONTAINER("PLAID_CONTAINER"),
  PLAID_SUMMARY("PLAID_SUMMARY"),
  SEND_TO_WEB("SEND_TO_WEB"),
  VERIFICATION_TYPE("VERIFICATION_TYPE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "ZHLPreApprovalWizardAssetPageID",
      listOf(
        "CONFIRMATION",
        "DONE",
        "EXPECTATION",
        "FINAL",
        "INTRODUCTION",
        "LOAN_OFFICER",
        "PLAID_ADDITIONAL_ACCOUNT",
        "PLAID_CONTAINER",
        "PLAID_SUMMARY",
        "SEND_TO_WEB",
        "VERIFICATION_TYPE",
      )
    )

    /**
     * Walks values() in declaration order and returns the first constant whose rawValue equals the
     * input. Every rawValue is distinct, so the order never changes the result.
     */
    fun safeValueOf(rawValue: String): ZHLPreApprovalWizardAssetPageID {
      for (enumValue in values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }
  }
}
