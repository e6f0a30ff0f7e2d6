/*
 * Outcomes the sign-report screen hands back to its caller through onResult.
 */
package com.galvedex.android.property.condition.ui.sign

internal sealed interface SignReportResult {
    data object Error : SignReportResult
    data object Success : SignReportResult
    data object Exit : SignReportResult
}
