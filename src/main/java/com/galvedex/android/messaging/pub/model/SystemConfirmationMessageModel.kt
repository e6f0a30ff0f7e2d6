package com.galvedex.android.messaging.pub.model

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateIcon

/**
 * A confirmation the system posts in a conversation, with an optional icon.
 */
public data class SystemConfirmationMessageModel(
    override val messageId: MessageId,
    override val conversationId: ConversationId,
    override val senderId: ParticipantId,
    val sentDate: MessagingDate,
    val messageText: String,
    val icon: ZgIlluminateIcon?,
    val features: MessageFeatures,
) : MessageModel
