/*
 * Media messaging analytics event types; each constant supplies the value string the EventType
 * contract requires, and that string, not the constant name, is what gets exposed.
 */
package com.galvedex.android.messaging.media.analytics

import com.galvedex.android.illuminate.analytics.EventType

enum class MediaMessagingEventType(override val value: String): EventType {
    ATTACHMENT_PREVIEWS("6899"),
    ATTACHMENT_VIEWS("6899"),
    CONVERSATION_MEDIA_PHOTO_ICON_CLICK("6902"),
    CONVERSATION_MEDIA_CANCEL_CLICK("6904"),
    CONVERSATION_MEDIA_TAKE_OR_CHOOSE_PHOTO_CLICK("6907"),
    PHOTO_PICKER_CANCEL_CLICK("6909")
}
