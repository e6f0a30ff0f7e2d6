/*
 * Lists trigger sources for messaging analytics; the button constants send strings starting with
 * button_to_.
 */
package com.galvedex.android.messaging.pub.analytics

import com.galvedex.android.illuminate.analytics.TriggerSource

internal enum class MessagingTriggerSource(
    override val value: String,
) : TriggerSource {
    /**
     * Sends the same string as MessagingTriggerLocation.MESSAGING_INBOX.
     */
    INBOX("messaging_inbox"),
    CONVERSATION("messaging_conversation"),
    SEND_ALAN_MESSAGE_BUTTON("button_to_send_alan_message"),
    OPEN_INBOX_BUTTON("button_to_open_inbox"),
    OPEN_CONVERSATION_BUTTON("button_to_open_conversation"),
    VIEW_PROFILE_BUTTON("button_to_view_profile"),
    MANAGE_TOURS_BUTTON("button_to_manage_tours"),
    SEND_MESSAGE_BUTTON("button_to_send_message"),
    /**
     * The string sent here describes acknowledging a message, not the constant's wording.
     */
    GOT_IT_BUTTON("button_to_acknowledge_message"),
}
