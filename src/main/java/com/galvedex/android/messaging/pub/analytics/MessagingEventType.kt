package com.galvedex.android.messaging.pub.analytics

import com.galvedex.android.illuminate.analytics.EventType

/**
 * The string values are the event identifiers sent to analytics, so changing one splits reporting
 * for that event.
 */
internal enum class MessagingEventType(
    override val value: String,
) : EventType {
    INBOX_PAGE_VIEW("5514"), // navigate to MessagingRoutes.Inbox
    CONVERSATION_PAGE_VIEW("5516"),
    TMP_ENTRY_POINT_CLICK("5539"), // click on TMP entrypoints
    YOUR_ZILLOW_ENTRY_POINT_CLICK("5518"),
    INBOX_CONVERSATION_CLICK("5520"),
    VIEW_PROFILE_CLICK("5522"),
    MANAGE_TOURS_CLICK("5524"),
    SEND_MESSAGE("5527"), // sending any Message
    YOUR_ZILLOW_MESSAGING_TOOLTIP_DISMISS("5529"),
    /**
     * Tooltip impression, logged separately from the dismiss event above.
     */
    ENTRY_POINT_YOUR_ZILLOW_IMPRESSION(
        "5589"
    ), // your zillow Tooltip impression events
}
