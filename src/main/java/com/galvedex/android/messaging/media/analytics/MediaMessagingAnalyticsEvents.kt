/*
 * Each event object or class exposes one analytics model, built by the private interaction helper
 * from five enum choices: where the tap happened, which control, the component, the semantic event
 * and the event type. Each singleton object builds its model once, on first access. The two
 * classes take a Boolean and build a fresh model per instance, choosing enum values from it. The
 * helper and its fixed fields match MessagingAnalyticsEvents.interaction, so media taps and other
 * messaging taps report under the same topic, trigger type, version and template.
 */
package com.galvedex.android.messaging.media.analytics

import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.messaging.media.analytics.MediaMessagingEventType.CONVERSATION_MEDIA_CANCEL_CLICK
import com.galvedex.android.messaging.media.analytics.MediaMessagingEventType.CONVERSATION_MEDIA_PHOTO_ICON_CLICK
import com.galvedex.android.messaging.media.analytics.MediaMessagingEventType.CONVERSATION_MEDIA_TAKE_OR_CHOOSE_PHOTO_CLICK
import com.galvedex.android.messaging.media.analytics.MediaMessagingEventType.PHOTO_PICKER_CANCEL_CLICK
import com.galvedex.android.messaging.media.analytics.MediaMessagingSemanticEvent.MESSAGING_CANCEL_ADD_MEDIA
import com.galvedex.android.messaging.media.analytics.MediaMessagingSemanticEvent.MESSAGING_COMPLETE_ADD_MEDIA
import com.galvedex.android.messaging.media.analytics.MediaMessagingSemanticEvent.MESSAGING_OPEN_MEDIA_UPLOAD_PICKER
import com.galvedex.android.messaging.media.analytics.MediaMessagingSemanticEvent.MESSAGING_PHOTOS_START_UPLOAD
import com.galvedex.android.messaging.media.analytics.MediaMessagingTriggerLocation.MESSAGING_CONVERSATION
import com.galvedex.android.messaging.media.analytics.MediaMessagingTriggerLocation.MESSAGING_MEDIA_PICKER
import com.galvedex.android.messaging.media.analytics.MediaMessagingTriggerObject.NEW_MESSAGE_COMPONENT
import com.galvedex.android.messaging.media.analytics.MediaMessagingTriggerObject.PHOTO_START_UPLOAD_BUTTON
import com.galvedex.android.messaging.media.analytics.MediaMessagingTriggerSource.BUTTON_TO_ADD_SELECTED_PHOTOS
import com.galvedex.android.messaging.media.analytics.MediaMessagingTriggerSource.BUTTON_TO_CANCEL_SELECTING_PHOTOS
import com.galvedex.android.messaging.media.analytics.MediaMessagingTriggerSource.BUTTON_TO_CANCEL_UPLOAD_MEDIA
import com.galvedex.android.messaging.media.analytics.MediaMessagingTriggerSource.BUTTON_TO_CHOOSE_PHOTOS
import com.galvedex.android.messaging.media.analytics.MediaMessagingTriggerSource.BUTTON_TO_TAKE_PHOTO
import com.galvedex.android.messaging.media.analytics.MediaMessagingTriggerSource.BUTTON_TO_UPLOAD_PHOTOS
import com.galvedex.android.messaging.pub.analytics.MessagingTopicTag
import com.galvedex.android.illuminate.analytics.CommonEventTypeVersion
import com.galvedex.android.illuminate.analytics.CommonTemplateId
import com.galvedex.android.illuminate.analytics.CommonTriggerType

/** The clickstream events of adding photos to a message. */
object MediaMessagingAnalyticsEvents {
    /**
     * Groups the tap events; every model below gets CommonTriggerType.INTERACTION from the helper.
     */
    object Interaction {
        /** The photo icon of the message field. */
        object ConversationMediaPhotoIconClick {
            /**
             * The three conversation-screen events share MESSAGING_CONVERSATION and
             * NEW_MESSAGE_COMPONENT; this one marks the start of a photo upload.
             */
            val analytics = interaction(
                MESSAGING_CONVERSATION, BUTTON_TO_UPLOAD_PHOTOS, NEW_MESSAGE_COMPONENT,
                MESSAGING_PHOTOS_START_UPLOAD, CONVERSATION_MEDIA_PHOTO_ICON_CLICK,
            )
        }

        /** The media sheet closed without a choice. */
        object ConversationMediaCancelClick {
            /**
             * Reports MESSAGING_CANCEL_ADD_MEDIA, the same semantic event as the photo picker's
             * cancel, so the two are told apart only by location, source and event type.
             */
            val analytics = interaction(
                MESSAGING_CONVERSATION, BUTTON_TO_CANCEL_UPLOAD_MEDIA, NEW_MESSAGE_COMPONENT,
                MESSAGING_CANCEL_ADD_MEDIA, CONVERSATION_MEDIA_CANCEL_CLICK,
            )
        }

        /** "Choose photos" ([isSelectedPhoto]) or "Take a photo" on the media sheet. */
        class ConversationMediaTakeOrChoosePhotoClick(isSelectedPhoto: Boolean) {
            /**
             * Only the source varies: true gives BUTTON_TO_CHOOSE_PHOTOS and false gives
             * BUTTON_TO_TAKE_PHOTO; both report opening the upload picker.
             */
            val analytics = interaction(
                MESSAGING_CONVERSATION, if (isSelectedPhoto) BUTTON_TO_CHOOSE_PHOTOS else BUTTON_TO_TAKE_PHOTO,
                NEW_MESSAGE_COMPONENT, MESSAGING_OPEN_MEDIA_UPLOAD_PICKER, CONVERSATION_MEDIA_TAKE_OR_CHOOSE_PHOTO_CLICK,
            )
        }

        /** The photo picker closed with photos added ([isAdded]) or cancelled. */
        class PhotoPickerAddOrCancelClick(isAdded: Boolean) {
            /**
             * isAdded picks two values: true gives BUTTON_TO_ADD_SELECTED_PHOTOS with
             * MESSAGING_COMPLETE_ADD_MEDIA, and false gives the cancel pair; the location, trigger
             * object and event type stay the same either way.
             */
            val analytics = interaction(
                MESSAGING_MEDIA_PICKER,
                if (isAdded) BUTTON_TO_ADD_SELECTED_PHOTOS else BUTTON_TO_CANCEL_SELECTING_PHOTOS,
                PHOTO_START_UPLOAD_BUTTON,
                if (isAdded) MESSAGING_COMPLETE_ADD_MEDIA else MESSAGING_CANCEL_ADD_MEDIA,
                PHOTO_PICKER_CANCEL_CLICK,
            )
        }
    }

    /**
     * Maps the arguments onto the model's fields in this order: location to triggerContainer,
     * source to triggerContext, semanticEvent to triggerObjectType and eventType to
     * flowTrackingToken. The other fields are fixed: no trigger source code, the in-app messaging
     * topic, the interaction trigger type, version 1 and the common template id.
     */
    private fun interaction(
        location: MediaMessagingTriggerLocation,
        source: MediaMessagingTriggerSource,
        triggerObject: MediaMessagingTriggerObject,
        semanticEvent: MediaMessagingSemanticEvent,
        eventType: MediaMessagingEventType,
    ) = ZgIlluminateAnalyticsModel(
        triggerSourceCode = null,
        triggerContainer = location,
        triggerContext = source,
        triggerObject = triggerObject,
        triggerObjectType = semanticEvent,
        topics = listOf(MessagingTopicTag.IN_APP_MESSAGING.value),
        triggerType = CommonTriggerType.INTERACTION,
        flowTrackingToken = eventType,
        eventTypeVersion = CommonEventTypeVersion.VERSION_1,
        templateId = CommonTemplateId.ID_186,
    )
}
