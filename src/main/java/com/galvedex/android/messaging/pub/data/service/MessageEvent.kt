/*
 * Inbox events tied to one message, adding its ID to the conversation ID.
 */
package com.galvedex.android.messaging.pub.data.service

import com.galvedex.android.messaging.pub.model.MessageId

sealed interface MessageEvent : InboxChannelEvent {
    val messageId: MessageId
}
