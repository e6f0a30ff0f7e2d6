/*
 * Two event kinds, impression and interaction, each carrying its lowercase string key.
 */
package com.galvedex.android.finance.instant.verification.analytics.trigger

enum class DigitalPreApprovalTriggerType(val key: String) {
    IMPRESSION("impression"),
    INTERACTION("interaction")
}
