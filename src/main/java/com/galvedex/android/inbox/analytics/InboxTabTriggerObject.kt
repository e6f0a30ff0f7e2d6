/*
 * Names the inbox tab elements reported as analytics trigger objects; each value is the constant's
 * name in lowercase.
 */
package com.galvedex.android.inbox.analytics

import com.galvedex.android.illuminate.analytics.TriggerObject

enum class InboxTabTriggerObject(override val value: String) : TriggerObject {
    INBOX_TAB_ONBOARDING_BANNER("inbox_tab_onboarding_banner"),
    INBOX_TAB_TOP_NAV("inbox_tab_top_nav"),
    INBOX_TAB_MESSAGE_TYPE_SELECTOR("inbox_tab_message_type_selector"),
    SIGNED_OUT_INBOX_TAB_UPSELL("signed_out_inbox_tab_upsell")
}
