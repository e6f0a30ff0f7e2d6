/*
 * Semantic analytics events for adding media in a conversation: starting a photo upload, opening
 * the picker, and completing or cancelling the add.
 */
package com.galvedex.android.messaging.media.analytics

import com.galvedex.android.illuminate.analytics.SemanticEvent

enum class MediaMessagingSemanticEvent(override val value: String): SemanticEvent {
    MESSAGING_PHOTOS_START_UPLOAD("messaging_photos_start_upload"),
    MESSAGING_CANCEL_ADD_MEDIA("messaging_cancel_add_media"),
    MESSAGING_OPEN_MEDIA_UPLOAD_PICKER("messaging_open_media_upload_picker"),
    MESSAGING_COMPLETE_ADD_MEDIA("messaging_complete_add_media")
}
