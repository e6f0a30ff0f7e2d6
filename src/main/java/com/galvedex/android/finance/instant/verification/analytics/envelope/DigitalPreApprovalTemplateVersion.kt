/*
 * The only template version, whose "1" fills the envelope's template version.
 */
package com.galvedex.android.finance.instant.verification.analytics.envelope

enum class DigitalPreApprovalTemplateVersion(val version: String) {
    TEMPLATE_V1(version = "1"),
}
