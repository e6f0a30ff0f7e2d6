package com.galvedex.android.messaging.media.model

import com.galvedex.android.messaging.impl.data.MessageUploadKey
import com.galvedex.android.messaging.impl.data.MessagingMediaSelectionKey

/**
 * A change to the media of a conversation's messages.
 */
sealed interface MediaUpdateAction {
    /** The media picked in [mediaSelectionKey] starts its upload as the media of [uploadData]'s message. */
    data class Initial(
        val uploadData: MessageUploadKey,
        val mediaSelectionKey: MessagingMediaSelectionKey,
    ) : MediaUpdateAction
}
