package com.galvedex.android.inbox.telemetry

/**
 * A list of custom data keys in order to provide more metadata on our standard Inbox telemetry
 * events.
 */
enum class InboxTabTelemetryCustomDataKeys(val value: String) {
    /**
     * Used to denote which banner the customer interacted with.
     */
    BANNER_ACTION("inbox-banner-action"),

    /**
     * Used to denote which sub tab title is being interacted with.
     */
    SUB_TAB_TITLE("inbox-sub-tab-title"),

    /**
     * Used to denote the entry point.
     */
    ENTRY_POINT("cfe-entry-point"),

}
