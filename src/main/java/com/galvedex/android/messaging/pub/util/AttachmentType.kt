package com.galvedex.android.messaging.pub.util

/**
 * Represents the types of attachments that can be handled.
 *
 * @property mimeType The MIME type of the attachment representing the content type and format.
 */
public enum class AttachmentType(public val mimeType: String) {
    IMAGE_WEBP("image/webp"),
    IMAGE_PNG("image/png"),
    IMAGE_JPEG("image/jpeg"),
    IMAGE_HEIC("image/heic"),
    /**
     * UNKNOWN carries a placeholder string, not a real MIME type, so callers should check for it
     * before using mimeType as a content type.
     */
    UNKNOWN("UNKNOWN_MIME_TYPE"),
}
