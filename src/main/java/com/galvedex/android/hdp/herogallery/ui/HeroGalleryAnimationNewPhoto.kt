/*
 * A callback for the animation moving to a new photo. It advances the shared photo index by one
 * position and reports the photo now shown.
 */
package com.galvedex.android.hdp.herogallery.ui

import androidx.compose.runtime.MutableIntState
import com.galvedex.android.hdp.herogallery.events.HeroGalleryEvent
import com.galvedex.android.hdp.herogallery.ui.state.HeroGalleryState
import com.galvedex.android.rmx.analytics.datablocks.RmxMediaDetailsDynamicAttribute

internal class HeroGalleryAnimationNewPhoto(
    private val state: HeroGalleryState,
    private val eventHandler: HeroGalleryEventHandler,
    private val currentPhotoIndex: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        // getUpdatedListPosition computes the new position from the current index with a step of
        // 1. The index is set before the event is built, so the event carries the new photo's id
        // rather than the previous one.
        setCurrentPhotoIndex(currentPhotoIndex, state.photos.getUpdatedListPosition(getCurrentPhotoIndex(currentPhotoIndex), 1))
        eventHandler(
            HeroGalleryEvent.OnHeroGalleryAnimationNewPhoto(RmxMediaDetailsDynamicAttribute.Photo(getCurrentPhotoId(state, currentPhotoIndex))),
        )
    }
}
