/*
 * Sends a text message in a conversation by one of two routes chosen by the media-messaging
 * feature flag. With the flag on, the use case creates a local message id, resolves the selected
 * media through the media state manager and queues a full MessageInput. With the flag off, it
 * hands only the prepared text to the repository. Both routes then log a sent telemetry event and
 * track the SendMessage analytics event for the conversation.
 */
package com.galvedex.android.messaging.impl.domain.usecase

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.messaging.impl.data.MessageUploadKey
import com.galvedex.android.messaging.impl.data.MessagingMediaSelectionKey
import com.galvedex.android.messaging.impl.data.repositories.send.MessageEnqueuer
import com.galvedex.android.messaging.impl.di.MessagingFeatures
import com.galvedex.android.messaging.impl.telemetry.MessagingTelemetry
import com.galvedex.android.messaging.media.core.MediaStateManager
import com.galvedex.android.messaging.media.model.MediaUpdateAction
import com.galvedex.android.messaging.pub.analytics.MessagingAnalyticsEvents
import com.galvedex.android.messaging.pub.data.MessagingRepository
import com.galvedex.android.messaging.pub.model.LocalConversationId
import com.galvedex.android.messaging.pub.model.LocalMessageId
import com.galvedex.android.messaging.pub.model.MessageInput
import com.galvedex.android.messaging.pub.model.MessageText
import com.galvedex.android.messaging.pub.model.prepareToSend

public class SendMessageUseCase(
  private val messageEnqueuer: MessageEnqueuer,
  private val messagingRepository: MessagingRepository,
  private val mediaStateManager: MediaStateManager,
  private val messagingFeatures: MessagingFeatures,
  private val telemetryContract: ZgIlluminateTelemetryContract,
) {
  public suspend operator fun invoke(conversationId: LocalConversationId, text: MessageText) {
    // The flag is checked on every send, so switching it changes the route from the next message
    // onward.
    if (messagingFeatures.mediaMessaging.isEnabled()) {
      // generate an Id for the message that is being uploaded
      val localMessageId = LocalMessageId()
      // The upload key ties the new message id to its conversation, while the media selection key
      // uses the conversation alone, so the selection is read per conversation.
      val uploadData = MessageUploadKey(conversationId, localMessageId)
      val mediaSelectionKey = MessagingMediaSelectionKey(conversationId)

      // The returned ids feed the message input, the telemetry count and the analytics arguments;
      // an empty list gives a count of 0 and no extra analytics arguments.
      val mediaIds =
          mediaStateManager.updateMedia(MediaUpdateAction.Initial(uploadData, mediaSelectionKey))
      val messageInput =
          MessageInput(
              localConversationId = conversationId,
              text = text.prepareToSend(),
              localMessageId = localMessageId,
              senderId = messagingRepository.getUserParticipantId(),
              mediaSelectionIds = mediaIds,
          )
      // Telemetry and analytics come after this call, so they are recorded only if enqueuing
      // returns without throwing.
      messageEnqueuer.enqueueMessage(messageInput)
      telemetryContract.logEvent(
          MessagingTelemetry.Event.MessagingConversationScreenMessageSent(mediaIds.count())
      )
      // The media ids are spread as extra arguments, so two selected items add two values after
      // the conversation id.
      messagingRepository.trackAnalyticsEvent(
          MessagingAnalyticsEvents.Interaction.SendMessage.analytics,
          conversationId,
          *mediaIds.toTypedArray(),
      )
    } else {
      // This route sends directly, with no local id or media, and the telemetry event carries no
      // media count.
      messagingRepository.sendMessage(conversationId, text.prepareToSend())
      telemetryContract.logEvent(MessagingTelemetry.Event.MessagingConversationScreenMessageSent())
      messagingRepository.trackAnalyticsEvent(
          MessagingAnalyticsEvents.Interaction.SendMessage.analytics,
          conversationId,
      )
    }
  }
}
