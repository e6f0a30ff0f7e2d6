/*
 * A swipe callback that moves the shared photo index one step forward and then reports a NEXT
 * swipe carrying the newly shown photo's id.
 */
package com.galvedex.android.hdp.herogallery.ui

import androidx.compose.runtime.MutableIntState
import com.galvedex.android.hdp.herogallery.events.HeroGalleryEvent
import com.galvedex.android.hdp.herogallery.ui.state.CarouselSwipeDirection
import com.galvedex.android.hdp.herogallery.ui.state.HeroGalleryState
import com.galvedex.android.rmx.analytics.datablocks.RmxMediaDetailsDynamicAttribute

internal class HeroGallerySwipeNext(
    private val state: HeroGalleryState,
    private val eventHandler: HeroGalleryEventHandler,
    private val currentPhotoIndex: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        // getUpdatedListPosition computes the target from the current index and a step of +1.
        // Storing it before building the event means the reported id is the destination photo's.
        setCurrentPhotoIndex(currentPhotoIndex, state.photos.getUpdatedListPosition(getCurrentPhotoIndex(currentPhotoIndex), 1))
        eventHandler(
            HeroGalleryEvent.OnHeroGallerySwipe(
                CarouselSwipeDirection.NEXT,
                RmxMediaDetailsDynamicAttribute.Photo(getCurrentPhotoId(state, currentPhotoIndex)),
            ),
        )
    }
}
