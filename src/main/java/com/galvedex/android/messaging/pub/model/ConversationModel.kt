package com.galvedex.android.messaging.pub.model

/**
 * A conversation of the inbox and how many of its messages the user hasn't read.
 */
public data class ConversationModel(
    val conversationId: ConversationId,
    val unreadCount: Int,
)
