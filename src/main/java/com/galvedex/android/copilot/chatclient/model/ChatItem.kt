package com.galvedex.android.copilot.chatclient.model

/**
 * One item of a chat conversation.
 */
interface ChatItem

/**
 * A chat item that holds plain text.
 */
data class TextChatItem(val text: String) : ChatItem
