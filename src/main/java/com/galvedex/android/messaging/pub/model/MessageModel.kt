package com.galvedex.android.messaging.pub.model

/**
 * A message of a conversation: who sent it, where, and under which id.
 */
public sealed interface MessageModel {
    public val messageId: MessageId
    public val conversationId: ConversationId
    public val senderId: ParticipantId
}
