/*
 * Lists trigger locations for messaging analytics, each reported through TriggerLocation's value
 * property; every string is the constant's own name written in lowercase.
 */
package com.galvedex.android.messaging.pub.analytics

import com.galvedex.android.illuminate.analytics.TriggerLocation

internal enum class MessagingTriggerLocation(
    override val value: String,
) : TriggerLocation {
    MESSAGING_INBOX("messaging_inbox"),
    INBOX_TAB("inbox_tab"),
    MESSAGING_CONVERSATION("messaging_conversation"),
    TOUR_MANAGEMENT("tour_management"),
    OWNER_DASHBOARD("owner_dashboard"),
    FIRST_CONVERSATION_ONBOARDING("first_conversation_onboarding"),
    YOUR_ZILLOW("your_zillow"), // your zillow tooltip
}
