/*
 * Names the controls and places reported as analytics trigger sources for inbox tab events; each
 * value is the constant's name in lowercase, passed on through TriggerSource.
 */
package com.galvedex.android.inbox.analytics

import com.galvedex.android.illuminate.analytics.TriggerSource

enum class InboxTabTriggerSource(override val value: String) : TriggerSource {
    BUTTON_TO_DISMISS_MESSAGE("button_to_dismiss_message"),
    BUTTON_TO_GO_TO_SAVED_HOMES("button_to_go_to_saved_homes"),
    BUTTON_TO_SELECT_MESSAGES("button_to_select_messages"),
    BUTTON_TO_SELECT_RESOURCES("button_to_select_resources"),
    BUTTON_TO_SELECT_RENTING_MESSAGES("button_to_select_renting_messages"),
    BUTTON_TO_SELECT_BUYING_MESSAGES("button_to_select_buying_messages"),
    BUTTON_TO_SIGN_IN("button_to_sign_in"),
    /**
     * Same string as InboxTabTriggerLocation.INBOX_TAB, but a separate type.
     */
    INBOX_TAB("inbox_tab"),
    PROFILE_ICON("profile_icon"),
    BETH_INBOX("beth_inbox"),
    RACHEL_INBOX("rachel_inbox")
}
