/*
 * Describes one user text message event as a data class that can be handled as an inbox channel
 * event, a message event or a Vibratable.
 */
package com.galvedex.android.messaging.pub.data.service

import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.MessageId
import com.galvedex.android.messaging.pub.model.MessageStatus
import com.galvedex.android.messaging.pub.model.ParticipantId
import com.galvedex.android.messaging.pub.model.Vibratable

/**
 * conversationId and messageId implement supertype members, while clientMessageId and createDate
 * are nullable, so consumers must handle events that lack them.
 */
data class StandardUserMessageEvent(
    override val conversationId: ConversationId,
    override val messageId: MessageId,
    val clientMessageId: MessageId?,
    val senderId: ParticipantId,
    val text: String,
    val createDate: String?,
    val status: MessageStatus,
    val isSilent: Boolean
) : InboxChannelEvent, Vibratable, MessageEvent
