/*
 * Analytics trigger locations naming the media screens an event can come from: the conversation,
 * the previewer, the viewer and the picker.
 */
package com.galvedex.android.messaging.media.analytics

import com.galvedex.android.illuminate.analytics.TriggerLocation

enum class MediaMessagingTriggerLocation(override val value: String): TriggerLocation {
    MESSAGING_CONVERSATION("messaging_conversation"),
    MESSAGING_MEDIA_PREVIEWER("messaging_media_previewer"),
    MESSAGING_MEDIA_VIEWER("messaging_media_viewer"),
    MESSAGING_MEDIA_PICKER("messaging_media_picker")
}
