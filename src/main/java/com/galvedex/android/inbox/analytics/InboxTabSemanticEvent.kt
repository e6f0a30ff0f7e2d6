/*
 * Names the inbox tab's semantic analytics events; each value is the constant's name in lowercase,
 * reported through SemanticEvent.
 */
package com.galvedex.android.inbox.analytics

import com.galvedex.android.illuminate.analytics.SemanticEvent

enum class InboxTabSemanticEvent(override val value: String) : SemanticEvent {
    INBOX_TAB_ONBOARDING_INTERACTION("inbox_tab_onboarding_interaction"),
    INBOX_TAB_NAV_INTERACTION("inbox_tab_nav_interaction"),
    MESSAGING_CONVERSATION_ENTRY_POINT("messaging_conversation_entry_point"),
    ACCOUNT_LOGIN_OPEN("account_login_open"),
    CLICK_PROFILE_ICON("click_profile_icon")
}
