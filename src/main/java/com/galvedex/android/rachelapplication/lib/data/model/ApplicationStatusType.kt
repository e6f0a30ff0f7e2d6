/*
 * Pairs each application status with a display-style value string; the CONDITIONALLY_APPROVED
 * value contains a space.
 */
package com.galvedex.android.rachelapplication.lib.data.model

enum class ApplicationStatusType(val value: String) {
    APPROVED("Approved"),
    DECLINED("Declined"),
    WITHDRAWN("Withdrawn"),
    VIEWED("Viewed"),
    SUBMITTED("Submitted"),
    CONDITIONALLY_APPROVED("Conditionally approved")
}
