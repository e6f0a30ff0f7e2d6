/*
 * A swipe callback that moves the shared photo index one step back and then reports a PREVIOUS
 * swipe with the id of the photo it lands on.
 */
package com.galvedex.android.hdp.herogallery.ui

import androidx.compose.runtime.MutableIntState
import com.galvedex.android.hdp.herogallery.events.HeroGalleryEvent
import com.galvedex.android.hdp.herogallery.ui.state.CarouselSwipeDirection
import com.galvedex.android.hdp.herogallery.ui.state.HeroGalleryState
import com.galvedex.android.rmx.analytics.datablocks.RmxMediaDetailsDynamicAttribute

internal class HeroGallerySwipePrevious(
    private val state: HeroGalleryState,
    private val eventHandler: HeroGalleryEventHandler,
    private val currentPhotoIndex: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        // The step of -1 is passed to getUpdatedListPosition. Because the index is written before
        // the event below reads it, the reported id is the photo swiped to, not the one left.
        setCurrentPhotoIndex(currentPhotoIndex, state.photos.getUpdatedListPosition(getCurrentPhotoIndex(currentPhotoIndex), -1))
        eventHandler(
            HeroGalleryEvent.OnHeroGallerySwipe(
                CarouselSwipeDirection.PREVIOUS,
                RmxMediaDetailsDynamicAttribute.Photo(getCurrentPhotoId(state, currentPhotoIndex)),
            ),
        )
    }
}
