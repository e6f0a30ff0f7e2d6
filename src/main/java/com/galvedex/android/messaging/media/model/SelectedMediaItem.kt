package com.galvedex.android.messaging.media.model

import com.galvedex.android.messaging.pub.util.AttachmentType

/**
 * A media item picked for a message; [crmId] is empty until the item is uploaded.
 */
public data class SelectedMediaItem(
    val crmId: String,
    val mediaType: AttachmentType,
    val uri: MediaUri,
) : MediaItem {
    override val id: String get() = crmId
}
