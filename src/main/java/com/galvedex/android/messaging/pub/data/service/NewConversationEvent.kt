/*
 * Inbox event that names a new conversation only by its ID.
 */
package com.galvedex.android.messaging.pub.data.service

import com.galvedex.android.messaging.pub.model.ConversationId

data class NewConversationEvent(
    override val conversationId: ConversationId
) : InboxChannelEvent
