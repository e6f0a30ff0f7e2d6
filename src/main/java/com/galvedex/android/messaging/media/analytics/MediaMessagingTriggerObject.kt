/*
 * Analytics trigger objects for the new-message component and the photo upload button, each
 * exposing a snake_case value.
 */
package com.galvedex.android.messaging.media.analytics

import com.galvedex.android.illuminate.analytics.TriggerObject

enum class MediaMessagingTriggerObject(override val value: String) : TriggerObject {
    NEW_MESSAGE_COMPONENT("new_message_component"),
    PHOTO_START_UPLOAD_BUTTON("photo_start_upload_button")
}
