package com.galvedex.satellite.model.moshi.conversationCount

/** The user's conversation counts per folder. */
data class ConversationsCount(
    val success: Boolean = false,
    val unread: Int = 0,
    val inbox: Int = 0,
    val archived: Int = 0,
)
