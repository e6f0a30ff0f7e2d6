package com.galvedex.android.messaging.pub.model

import com.galvedex.android.messaging.media.model.MediaItem
import java.util.UUID

/**
 * A conversation's id as the app holds it before and after the server answers.
 */
public typealias LocalConversationId = ConversationId

/**
 * The id the app gives a message it sends, so the message can be followed through the send queue
 * before the server gives it its own id.
 */
@JvmInline
public value class LocalMessageId(public val value: String = UUID.randomUUID().toString())

/**
 * A message the user typed, with its attachments, waiting to be sent.
 */
public data class MessageInput(
    val localConversationId: LocalConversationId,
    val text: String,
    val localMessageId: LocalMessageId,
    val senderId: ParticipantId,
    val mediaSelectionIds: List<MediaItem>,
)
