/*
 * The first nine states are in alphabetical order; DONE and SEND_TO_WEB come last, outside that
 * order.
 */
package com.galvedex.android.finance.instant.verification.model

/**
 * UI Model for asset page.
 */
enum class ZHLPreApprovalWizardAssetPageUiModel {
    CONFIRMATION,
    EXPECTATION,
    FINAL,
    INTRODUCTION,
    LOAN_OFFICER,
    PLAID_ADDITIONAL_ACCOUNT,
    PLAID_CONTAINER,
    PLAID_SUMMARY,
    VERIFICATION_TYPE,
    DONE,
    SEND_TO_WEB
}
