package com.galvedex.android.messaging.pub.data.service

import com.galvedex.android.messaging.pub.model.ConversationId

/**
 * Events delivered through the inbox channel.
 */
sealed interface InboxChannelEvent {
    /**
     * Every inbox event names the conversation it affects, so subscribers can route it without
     * first checking the concrete type.
     */
    val conversationId: ConversationId
}
