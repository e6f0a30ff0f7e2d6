/*
 * Read side of the send queue, exposed as a flow of lists of queued messages.
 */
package com.galvedex.android.messaging.impl.data.repositories.send

import com.galvedex.android.messaging.pub.model.MessageModel
import kotlinx.coroutines.flow.Flow

interface MessageQueueObserver {
    val queuedMessagesStream: Flow<List<MessageModel>>
}
