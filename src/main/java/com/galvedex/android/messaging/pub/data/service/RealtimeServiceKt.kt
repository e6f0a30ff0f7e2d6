@file:JvmName("RealtimeServiceKt")

package com.galvedex.android.messaging.pub.data.service

import com.galvedex.android.messaging.pub.model.MessageFeatures
import com.galvedex.android.messaging.pub.model.MessageModel
import com.galvedex.android.messaging.pub.model.MessagingDate
import com.galvedex.android.messaging.pub.model.ParticipantId
import com.galvedex.android.messaging.pub.model.Persona
import com.galvedex.android.messaging.pub.model.StandardMessageModel
import com.galvedex.android.messaging.pub.model.SystemConfirmationMessageModel

/**
 * Converts a StandardUserMessageEvent to a StandardMessageModel.
 *
 * @param currentUserId The ID of the current user, used to determine message persona.
 * @return A new StandardMessageModel instance representing this message event.
 */
fun StandardUserMessageEvent.toStandardMessage(currentUserId: ParticipantId): StandardMessageModel {
    // Live events carry no message features, so features is always EMPTY here, whatever the
    // fetched copy of the same message holds.
    return StandardMessageModel(
        messageId = this.messageId,
        conversationId = this.conversationId,
        senderId = this.senderId,
        sentDate = MessagingDate(this.createDate),
        messageText = this.text,
        status = this.status,
        persona = this.getPersona(currentUserId),
        features = MessageFeatures.EMPTY
    )
}

/**
 * Persona is chosen from the sender alone: a message from the current user is CONSUMER and anyone
 * else is AGENT. For example, with currentUserId "a", a sender "a" gives CONSUMER and a sender "b"
 * gives AGENT. No third persona can come out of this function.
 */
fun StandardUserMessageEvent.getPersona(currentUserId: ParticipantId): Persona =
    if (currentUserId == this.senderId) Persona.CONSUMER else Persona.AGENT

/**
 * Converts a SystemConfirmationMessageEvent to a SystemConfirmationMessageModel.
 *
 * Creates a new SystemConfirmationMessageModel instance using the properties from this
 * SystemConfirmationMessageEvent. The resulting message includes the icon specified
 * in the event.
 *
 * @return A new SystemConfirmationMessageModel with properties from this event.
 */
fun SystemConfirmationMessageEvent.toSystemConfirmationMessage(): SystemConfirmationMessageModel {
    // Unlike standard messages, no persona is set, so this model does not depend on the current
    // user.
    return SystemConfirmationMessageModel(
        messageId = this.messageId,
        conversationId = this.conversationId,
        senderId = this.senderId,
        sentDate = MessagingDate(this.createDate),
        messageText = this.messageText,
        icon = this.icon,
        features = MessageFeatures.EMPTY
    )
}

/**
 * Converts a MessageEvent to an appropriate Message model based on its type.
 *
 * @param userId The ID of the current user, used to determine message persona.
 * @return A Message model representing this event, or null if the event type is unsupported.
 *
 * @see StandardMessageModel
 * @see SystemConfirmationMessageModel
 */
fun MessageEvent.toMessage(userId: ParticipantId): MessageModel? {
    // A MessageEvent type with no branch here yields null instead of throwing, so callers must
    // skip or otherwise handle null for event types they cannot render.
    return when (this) {
        is StandardUserMessageEvent -> this.toStandardMessage(userId)
        is SystemConfirmationMessageEvent -> this.toSystemConfirmationMessage()
        else -> null
    }
}
