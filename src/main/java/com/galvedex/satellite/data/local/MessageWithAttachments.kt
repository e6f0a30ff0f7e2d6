package com.galvedex.satellite.data.local

import androidx.room.Embedded
import androidx.room.Relation

/** A stored message with the attachments stored for it (joined on the message id). */
data class MessageWithAttachments(
    @Embedded val message: Message,
    @Relation(parentColumn = "messageId", entityColumn = "messageId")
    val attachment: List<Attachment>?,
)
