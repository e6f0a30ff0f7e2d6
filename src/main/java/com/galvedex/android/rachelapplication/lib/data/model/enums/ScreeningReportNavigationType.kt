/*
 * Four plain screening-report navigation constants with no attached values.
 */
package com.galvedex.android.rachelapplication.lib.data.model.enums

enum class ScreeningReportNavigationType {
    NOT_STARTED,
    PAYMENT_DONE,
    REVIEW,
    IDV_NOT_COMPLETED
}
