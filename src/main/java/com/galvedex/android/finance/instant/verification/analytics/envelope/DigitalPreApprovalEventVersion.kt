/*
 * Event versions "1" and "2", which the use case reads into the envelope's type version.
 */
package com.galvedex.android.finance.instant.verification.analytics.envelope

enum class DigitalPreApprovalEventVersion(val version: String) {
    V1(version = "1"),
    V2(version = "2")
}
