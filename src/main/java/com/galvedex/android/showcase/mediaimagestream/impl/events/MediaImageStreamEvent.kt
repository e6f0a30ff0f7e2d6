package com.galvedex.android.showcase.mediaimagestream.impl.events

import com.galvedex.android.showcase.module.eventing.ShowcaseEvent

/**
 * Top level interface, emits user initiated events inside [MediaImageStream]
 */
sealed interface MediaImageStreamEvent : ShowcaseEvent {

    /**
     * Emitted when a user click on a [MediaImageView]
     *
     * @property photoId id of the photo that was clicked on
     */
    data class OnPhotoClicked(
        val photoId: String,
        val isMlsPhoto: Boolean,
    ) : MediaImageStreamEvent
}
