package com.galvedex.android.messaging.media.core

import com.galvedex.android.messaging.media.model.MediaItem
import com.galvedex.android.messaging.media.model.MediaUpdateAction

/**
 * Holds the media of messages being written and sent.
 */
interface MediaStateManager {
    /** Performs [action]; returns the media items it concerns. */
    suspend fun updateMedia(action: MediaUpdateAction): List<MediaItem>
}
