/*
 * Lists semantic event names for messaging analytics, each exposed through SemanticEvent's value
 * property; every string is the constant's own name written in lowercase.
 */
package com.galvedex.android.messaging.pub.analytics

import com.galvedex.android.illuminate.analytics.SemanticEvent

internal enum class MessagingSemanticEvent(
    override val value: String,
) : SemanticEvent {
    MESSAGING_CONVERSATION_ENTRY_POINT("messaging_conversation_entry_point"),
    MESSAGING_INBOX_ENTRY_POINT("messaging_inbox_entry_point"),
    MESSAGING_PROFILE_ENTRY_POINT("messaging_profile_entry_point"),
    MESSAGING_TOUR_ENTRY_POINT("messaging_tour_entry_point"),
    MESSAGING_SEND_MESSAGE_COMPLETE("messaging_send_message_complete"),
    MESSAGING_ONBOARDING("messaging_onboarding"),
}
