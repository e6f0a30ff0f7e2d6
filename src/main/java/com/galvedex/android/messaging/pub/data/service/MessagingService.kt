/*
 * Suspending calls for eligibility, conversation lists, single paged conversations, read marking
 * and single messages, added to those inherited from SendMessageService.
 */
package com.galvedex.android.messaging.pub.data.service

import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.ConversationModel
import com.galvedex.android.messaging.pub.model.MessageId
import com.galvedex.android.messaging.pub.model.MessageModel
import com.galvedex.android.messaging.pub.model.MessagingEligibility

interface MessagingService: SendMessageService {
    suspend fun isMessagingEligible(): MessagingEligibility
    suspend fun fetchConversations(): List<ConversationModel>
    /**
     * count and cursor page the conversation's messages, and cursor may be null.
     */
    suspend fun fetchConversation(
        conversationId: ConversationId,
        count: Int,
        cursor: String?
    ): ConversationModel
    /**
     * This needs the last read message ID, which MessagingRepository.markConversationRead does not
     * take, so its caller must supply one.
     */
    suspend fun markConversationRead(conversationId: ConversationId, lastReadMessageId: MessageId): Boolean
    suspend fun fetchMessage(messageId: MessageId): MessageModel
}
