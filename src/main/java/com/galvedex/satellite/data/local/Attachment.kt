package com.galvedex.satellite.data.local

import androidx.room.Entity

/**
 * A document attached to a message; the server sends it inside the message, and the ids of its
 * message and conversation are filled in before it is stored.
 */
@Entity(tableName = "attachment", primaryKeys = ["conversationId", "messageId", "docId"])
data class Attachment(
    var conversationId: String = "",
    var messageId: String = "",
    var docId: String = "",
    var attachmentAddedMs: Long? = null,
    var attachmentExpirationMs: Long? = null,
    var attachmentMetadataStatus: String = "",
    var downloadUrl: String? = null,
    var downloadUrlExpirationMs: Long = 0,
    var fileName: String? = null,
    var fileSizeBytes: Long = 0,
    var fileType: String? = null,
    var isAttachmentExpired: Boolean = false,
    var previewUrl: String? = null,
    var previewUrlExpirationMs: Long? = null,
    var sortOrder: Int = 0,
    var zDocId: String? = null,
    var isAttachmentDeleted: Boolean = false,
)
