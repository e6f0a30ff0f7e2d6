/*
 * Follows the pattern of MediaMessagingAnalyticsEvents: each singleton exposes one analytics
 * model, which the private interaction helper builds once, on first access, from messaging's
 * trigger enums.
 */
package com.galvedex.android.messaging.pub.analytics

import com.galvedex.android.illuminate.analytics.CommonEventTypeVersion
import com.galvedex.android.illuminate.analytics.CommonTemplateId
import com.galvedex.android.illuminate.analytics.CommonTriggerType
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel

/** The clickstream events of messaging's entry points. */
object MessagingAnalyticsEvents {
    object Interaction {
        /** Messaging opened from a tour's page (the tour management page). */
        object TmpEntryPointClick {
            /**
             * The tour entry opens a conversation (OPEN_CONVERSATION_BUTTON), while the toolbar
             * entry below opens the inbox (OPEN_INBOX_BUTTON).
             */
            val analytics = interaction(
                MessagingTriggerLocation.TOUR_MANAGEMENT, MessagingTriggerSource.OPEN_CONVERSATION_BUTTON,
                MessagingTriggerObject.TOUR_MANAGEMENT_COMPONENT, MessagingSemanticEvent.MESSAGING_TOUR_ENTRY_POINT,
                MessagingEventType.TMP_ENTRY_POINT_CLICK,
            )
        }

        /** Messaging opened from the Your Zillow toolbar's icon. */
        object YourZillowEntryPointClick {
            val analytics = interaction(
                MessagingTriggerLocation.YOUR_ZILLOW, MessagingTriggerSource.OPEN_INBOX_BUTTON,
                MessagingTriggerObject.YOUR_ZILLOW_TOP_NAV, MessagingSemanticEvent.MESSAGING_INBOX_ENTRY_POINT,
                MessagingEventType.YOUR_ZILLOW_ENTRY_POINT_CLICK,
            )
        }

        /** A message sent from a conversation's message field. */
        object SendMessage {
            /**
             * Uses the same-named location and component as the media file's conversation events,
             * so sends and photo taps carry matching labels.
             */
            val analytics = interaction(
                MessagingTriggerLocation.MESSAGING_CONVERSATION, MessagingTriggerSource.SEND_MESSAGE_BUTTON,
                MessagingTriggerObject.NEW_MESSAGE_COMPONENT, MessagingSemanticEvent.MESSAGING_SEND_MESSAGE_COMPLETE,
                MessagingEventType.SEND_MESSAGE,
            )
        }
    }

    /**
     * Uses the same field mapping and fixed values as the media helper: location to
     * triggerContainer, source to triggerContext, semanticEvent to triggerObjectType and eventType
     * to flowTrackingToken. Changing the constants here alone would split messaging events from
     * media ones.
     */
    private fun interaction(
        location: MessagingTriggerLocation,
        source: MessagingTriggerSource,
        triggerObject: MessagingTriggerObject,
        semanticEvent: MessagingSemanticEvent,
        eventType: MessagingEventType,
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
