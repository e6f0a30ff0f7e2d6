/*
 * Turns media-picker actions in a conversation into analytics calls. Each method builds one event
 * object and hands its analytics payload to the repository's trackAnalyticsEvent. The class keeps
 * no state, so its methods may be called in any order.
 */
package com.galvedex.android.messaging.media.usecase

import com.galvedex.android.messaging.media.analytics.MediaMessagingAnalyticsEvents.Interaction.ConversationMediaCancelClick
import com.galvedex.android.messaging.media.analytics.MediaMessagingAnalyticsEvents.Interaction.ConversationMediaPhotoIconClick
import com.galvedex.android.messaging.media.analytics.MediaMessagingAnalyticsEvents.Interaction.ConversationMediaTakeOrChoosePhotoClick
import com.galvedex.android.messaging.media.analytics.MediaMessagingAnalyticsEvents.Interaction.PhotoPickerAddOrCancelClick
import com.galvedex.android.messaging.media.model.MediaUri
import com.galvedex.android.messaging.media.model.SelectedMediaItem
import com.galvedex.android.messaging.media.presentation.ui.model.MediaInput
import com.galvedex.android.messaging.pub.data.MessagingRepository
import com.galvedex.android.messaging.pub.model.ConversationId

internal class MediaAnalyticsUseCases(
    private val messagingRepository: MessagingRepository,
) {
    
    fun onTakeOrChoosePhoto(isSelectedPhoto: Boolean) {
        messagingRepository.trackAnalyticsEvent(ConversationMediaTakeOrChoosePhotoClick(isSelectedPhoto).analytics)
    }

    fun onCancelMediaButtonSheet() {
        messagingRepository.trackAnalyticsEvent(ConversationMediaCancelClick.analytics)
    }

    /**
     * A null conversationId is passed on as null instead of being wrapped, so the event can be
     * sent without a conversation.
     */
    fun onMediaPhotoIconClicked(conversationId: String? = null) {
        messagingRepository.trackAnalyticsEvent(ConversationMediaPhotoIconClick.analytics, conversationId?.let(::ConversationId))
    }

    /**
     * The add-or-cancel flag is true only when selectedMedia is non-empty, and an empty list sends
     * no attachments; the conversation argument is always null here.
     */
    fun onPhotoMediaAddedOrCancel(selectedMedia: List<MediaInput>) {
        messagingRepository.trackAnalyticsEvent(
            PhotoPickerAddOrCancelClick(selectedMedia.isNotEmpty()).analytics,
            null,
            associatedAttachments = *selectedMedia.map {
                // Each MediaInput becomes one SelectedMediaItem carrying its type and its uri as a
                // local content URI, and the resulting array is spread into the vararg.
                SelectedMediaItem(
                    crmId = "",
                    mediaType = it.type,
                    uri = MediaUri.Local.Content(it.uri),
                )
            }.toTypedArray()
        )
    }
}
