package com.galvedex.android.messaging.pub.model

/**
 * Identifies one messaging conversation.
 */
@JvmInline
public value class ConversationId(public val value: String)
