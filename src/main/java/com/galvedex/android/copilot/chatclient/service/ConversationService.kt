package com.galvedex.android.copilot.chatclient.service

import com.galvedex.android.copilot.chatclient.model.ChatItem

/**
 * Answers a prompt of the chat client with one chat item.
 */
interface ConversationService {
    suspend fun sendPrompt(prompt: String): ChatItem
}
