package com.galvedex.android.messaging.impl.util

import com.galvedex.android.messaging.impl.data.repositories.send.queue.QueuedMessage
import com.galvedex.android.messaging.pub.model.Deliverable
import com.galvedex.android.messaging.pub.model.MessageFeatures
import com.galvedex.android.messaging.pub.model.MessageId
import com.galvedex.android.messaging.pub.model.MessagingDate
import com.galvedex.android.messaging.pub.model.Persona
import com.galvedex.android.messaging.pub.model.StandardMessageModel

/** A queued message as the conversation shows it: the user's own, under its local id, not yet dated. */
fun QueuedMessage.toDeliverable(): Deliverable = StandardMessageModel(
    messageId = MessageId(input.localMessageId.value),
    conversationId = input.localConversationId,
    senderId = input.senderId,
    sentDate = MessagingDate(null),
    messageText = input.text,
    status = status,
    persona = Persona.CONSUMER,
    features = MessageFeatures.EMPTY,
)
