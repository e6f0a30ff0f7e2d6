/*
 * Lists the inbox tab's analytics event types; each constant carries the string code it reports
 * through the EventType interface's value.
 */
package com.galvedex.android.inbox.analytics

import com.galvedex.android.illuminate.analytics.EventType

enum class InboxTabEventType(override val value: String) : EventType {
    /**
     * Shares its code with the next constant, so value alone cannot tell them apart.
     */
    NEW_LOCATION_CONTENT_BANNER_DISMISS("6342"),
    NEW_LOCATION_CONTENT_BANNER_GO_TO_SAVED_HOMES("6342"),
    MESSAGES_RESOURCES_TAB_SELECT_MESSAGES("6344"),
    MESSAGES_RESOURCES_TAB_SELECT_RESOURCES("6344"),
    CLICK_RENTING_PILL("6346"),
    CLICK_BUYING_PILL("6346"),
    SIGNED_OUT_CLICKS_SIGN_IN("6348"),
    USER_OPENS_INBOX_TAB("6350"),
    USER_CLICKS_PROFILE_ICON("3799"),
    SUB_SUB_TAB_IMPRESSION("6352")
}
