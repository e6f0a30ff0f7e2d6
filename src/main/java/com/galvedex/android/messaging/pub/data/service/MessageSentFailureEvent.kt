/*
 * Inbox event for a message whose send failed, identified by conversation and message IDs.
 */
package com.galvedex.android.messaging.pub.data.service

import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.MessageId
import com.galvedex.android.messaging.pub.model.ParticipantId

/**
 * This is not a MessageEvent, so it cannot be passed to toMessage; sender and text are private.
 */
data class MessageSentFailureEvent(
    override val conversationId: ConversationId,
    val messageId: MessageId,
    private val senderId: ParticipantId,
    private val text: String
) : InboxChannelEvent
