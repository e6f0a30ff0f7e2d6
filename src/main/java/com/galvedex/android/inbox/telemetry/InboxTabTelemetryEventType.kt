package com.galvedex.android.inbox.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryEventType

/**
 * Telemetry reports each event by its string value, so renaming a value changes the reported event
 * name.
 */
enum class InboxTabTelemetryEventType(override val value: String) : ZgIlluminateTelemetryEventType {
    INBOX_TAB_ONBOARDING_BANNER_RENDERED("inboxTabOnboardingBannerRendered"),
    INBOX_TAB_ONBOARDING_BANNER_ACTION("inboxTabOnboardingBannerAction"),
    INBOX_TAB_TAB_RENDERED("inboxTabTabRendered"),
    INBOX_TAB_SUB_TAB_SELECTED("inboxTabSubTabSelected"),
    INBOX_TAB_PROFILE_ICON_PRESSED("inboxTabProfileIconPressed"),
    INBOX_TAB_ENTRY_POINT("inboxTabEntryPoint"),
    INBOX_TAB_ELIGIBILITY_RENDER_TIME("inboxTabEligibilityRenderTime"),

    /**
     * This event is used to determine when a user who is <b>NOT</b> logged in is seeing the Inbox Tab.
     */
    INBOX_TAB_SUB_TAB_LOGGED_OUT_STATE_RENDERED("inboxTabSubTabLoggedOutStateRendered"),
}
