/*
 * Inbox event saying a conversation was read; the last read message ID stays private.
 */
package com.galvedex.android.messaging.pub.data.service

import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.MessageId

data class ReadConversationEvent(
    override val conversationId: ConversationId,
    private val lastMessageReadId: MessageId
) : InboxChannelEvent
