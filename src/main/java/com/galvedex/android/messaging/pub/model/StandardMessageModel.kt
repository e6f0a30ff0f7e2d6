package com.galvedex.android.messaging.pub.model

/**
 * A message a user or an agent wrote; a message the user sends is one while it is queued too.
 */
public data class StandardMessageModel(
    override val messageId: MessageId,
    override val conversationId: ConversationId,
    override val senderId: ParticipantId,
    val sentDate: MessagingDate,
    val messageText: String,
    val status: MessageStatus,
    val persona: Persona,
    val features: MessageFeatures,
) : Deliverable
