/*
 * Describes one system confirmation message event as a data class that can be handled as an inbox
 * channel event, a message event or a Vibratable.
 */
package com.galvedex.android.messaging.pub.data.service

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateIcon
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.MessageId
import com.galvedex.android.messaging.pub.model.ParticipantId
import com.galvedex.android.messaging.pub.model.Vibratable

/**
 * Unlike the standard user event, createDate is required here and only icon may be null;
 * conversationId and messageId implement supertype members.
 */
data class SystemConfirmationMessageEvent(
    override val conversationId: ConversationId,
    override val messageId: MessageId,
    val senderId: ParticipantId,
    val messageText: String,
    val createDate: String,
    val icon: ZgIlluminateIcon?,
    val isSilent: Boolean
) : InboxChannelEvent, Vibratable,
    MessageEvent
