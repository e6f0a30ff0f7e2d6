/*
 * Declares a suspending send of a message input to a conversation, reporting the resulting message
 * model or failure through Result.
 */
package com.galvedex.android.messaging.pub.data.service

import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.MessageInput
import com.galvedex.android.messaging.pub.model.MessageModel

interface SendMessageService {

    suspend fun sendMessage(conversationId: ConversationId, messageInput: MessageInput): Result<MessageModel>
}
