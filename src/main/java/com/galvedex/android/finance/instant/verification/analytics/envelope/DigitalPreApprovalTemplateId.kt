/*
 * Template ids whose key fills the envelope's template id in the use case.
 */
package com.galvedex.android.finance.instant.verification.analytics.envelope

enum class DigitalPreApprovalTemplateId(val key: String) {
    ID_420(key = "420"),

    ID_300(key = "300"),
    ID_301(key = "301")
}
