/*
 * Suspending calls that add a message to the send queue, or remove or retry one by id.
 */
package com.galvedex.android.messaging.impl.data.repositories.send

import com.galvedex.android.messaging.pub.model.MessageInput

interface MessageEnqueuer {
    suspend fun enqueueMessage(message: MessageInput)
    suspend fun removeMessage(id: String)
    suspend fun retryMessage(id: String)
}
