/*
 * Passes every write and read straight through to one injected SendMessageQueue. Three Anvil
 * bindings register this one class in the app scope under all three interfaces. The two flows
 * convert queue items on each emission.
 */
package com.galvedex.android.messaging.impl.data.repositories.send

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.messaging.impl.data.repositories.send.queue.SendMessageQueue
import com.galvedex.android.messaging.impl.domain.models.MessageRemovalReason
import com.galvedex.android.messaging.impl.util.toDeliverable
import com.galvedex.android.messaging.pub.model.Deliverable
import com.galvedex.android.messaging.pub.model.MessageInput
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Repository that hands messages to the injected send queue and exposes
 * the queued and the sent messages as flows.
 */
@ContributesBinding(
    scope = AppScope::class,
    boundType = MessageEnqueuer::class,
)
/**
 * Each repeated annotation binds this class to one further interface.
 */
@ContributesBinding(
    scope = AppScope::class,
    boundType = MessageQueueObserver::class,
)
@ContributesBinding(
    scope = AppScope::class,
    boundType = SentMessageObserver::class,
)
class SendMessageRepository @Inject constructor(
    private val messageQueue: SendMessageQueue
) : MessageEnqueuer, MessageQueueObserver, SentMessageObserver {

    /**
     * Maps each queue snapshot element by element, so an empty queue emits an empty list.
     */
    override val queuedMessagesStream: Flow<List<Deliverable>> =
        messageQueue.queue.map { messages -> messages.map { it.toDeliverable() } }

    /**
     * Keeps only the serverMessage of each delivered item.
     */
    override val messageSentStream: Flow<Deliverable> =
        messageQueue.deliveredMessage.map { it.serverMessage }

    override suspend fun enqueueMessage(message: MessageInput) {
        messageQueue.enqueue(message)
    }

    override suspend fun retryMessage(id: String) {
        messageQueue.retry(id)
    }

    override suspend fun removeMessage(id: String) {
        // Removal through this repository is always tagged USER_DELETED, whatever the caller's
        // cause.
        messageQueue.remove(id, MessageRemovalReason.USER_DELETED)
    }
}
