package com.galvedex.android.messaging.impl.data.repositories.send.queue

import com.galvedex.android.messaging.impl.domain.models.MessageRemovalReason
import com.galvedex.android.messaging.pub.model.Deliverable
import com.galvedex.android.messaging.pub.model.MessageInput
import com.galvedex.android.messaging.pub.model.MessageStatus
import kotlinx.coroutines.flow.Flow

/**
 * The queue of messages the user sends: each waits here until the server has it; a failed one
 * stays until it is retried or removed. Ids are the messages' local ids.
 */
interface SendMessageQueue {
    val queue: Flow<List<QueuedMessage>>
    val deliveredMessage: Flow<DeliveredMessage>

    suspend fun enqueue(message: MessageInput)
    suspend fun retry(id: String)
    suspend fun remove(id: String, reason: MessageRemovalReason)
}

/** A message in the queue, pending or failed. */
data class QueuedMessage(val input: MessageInput, val status: MessageStatus)

/** A queued message the server has taken, with the server's copy of it. */
data class DeliveredMessage(val input: MessageInput, val serverMessage: Deliverable)
