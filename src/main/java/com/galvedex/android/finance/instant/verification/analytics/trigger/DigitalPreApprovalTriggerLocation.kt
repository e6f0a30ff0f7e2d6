/*
 * The only trigger location, whose key every trigger block sends.
 */
package com.galvedex.android.finance.instant.verification.analytics.trigger

enum class DigitalPreApprovalTriggerLocation(val key: String) {
    ZHL_PURCHASE_VERIFY(
        key = "zhl_purchase_verify"
    )
}
