package com.galvedex.android.messaging.impl.data

import com.galvedex.android.messaging.pub.model.LocalConversationId

/** The media picked, not yet sent, in a conversation's message field. */
data class MessagingMediaSelectionKey(val conversationId: LocalConversationId)
