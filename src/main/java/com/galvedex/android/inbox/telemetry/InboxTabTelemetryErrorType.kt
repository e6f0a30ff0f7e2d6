/*
 * Inbox tab error types, each exposing a fixed string through the Illuminate telemetry error
 * interface's value.
 */
package com.galvedex.android.inbox.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorType

enum class InboxTabTelemetryErrorType(override val value: String) : ZgIlluminateTelemetryErrorType {
    INBOX_TAB_ALL_TABS_HIDDEN_FAILURE("inboxTabAllTabsHiddenFailure"),
    INBOX_TAB_SUB_TAB_ELIGIBILITY_TIMEOUT_FAILURE("inboxTabSubTabEligibilityTimeoutFailure"),
}
