/*
 * Analytics trigger sources for media actions: the previewer and viewer screens, and buttons to
 * upload, choose, take, add or cancel photos.
 */
package com.galvedex.android.messaging.media.analytics

import com.galvedex.android.illuminate.analytics.TriggerSource

/**
 * Values are literal strings, not derived from constant names, so renaming a constant leaves the
 * reported value unchanged.
 */
enum class MediaMessagingTriggerSource(override val value: String): TriggerSource {
    MESSAGING_MEDIA_PREVIEWER_SOURCE("messaging_media_previewer"),
    MESSAGING_MEDIA_VIEWER_SOURCE("messaging_media_viewer"),
    BUTTON_TO_UPLOAD_PHOTOS("button_to_upload_photos"),
    BUTTON_TO_CANCEL_UPLOAD_MEDIA("button_to_cancel_upload_media"),
    BUTTON_TO_CHOOSE_PHOTOS("button_to_choose_photos"),
    BUTTON_TO_TAKE_PHOTO("button_to_take_photos"),
    BUTTON_TO_ADD_SELECTED_PHOTOS("button_to_add_selected_photo"),
    BUTTON_TO_CANCEL_SELECTING_PHOTOS("button_to_cancel_selecting_photos")
}
