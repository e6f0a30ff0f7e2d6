package com.galvedex.android.messaging.impl.data

import com.galvedex.android.messaging.pub.model.LocalConversationId
import com.galvedex.android.messaging.pub.model.LocalMessageId

/** The media uploaded with one message of a conversation. */
data class MessageUploadKey(val conversationId: LocalConversationId, val localMessageId: LocalMessageId)
