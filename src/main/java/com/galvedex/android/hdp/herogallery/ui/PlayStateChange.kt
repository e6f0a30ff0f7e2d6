/*
 * A callback for play-state changes. It stores the new CarouselPlayState in shared state and
 * reports it together with the id of the current photo.
 */
package com.galvedex.android.hdp.herogallery.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.galvedex.android.hdp.herogallery.events.HeroGalleryEvent
import com.galvedex.android.hdp.herogallery.ui.state.CarouselPlayState
import com.galvedex.android.hdp.herogallery.ui.state.HeroGalleryState
import com.galvedex.android.rmx.analytics.datablocks.RmxMediaDetailsDynamicAttribute

internal class PlayStateChange(
    private val eventHandler: HeroGalleryEventHandler,
    private val carouselPlayState: MutableState<CarouselPlayState>,
    private val state: HeroGalleryState,
    private val currentPhotoIndex: MutableIntState,
) : (CarouselPlayState) -> Unit {
    override fun invoke(it: CarouselPlayState) {
        // The photo index is not changed here, so the event names the photo that was on screen
        // when the play state changed. The new state is stored before the event is sent.
        setCarouselPlayState(carouselPlayState, it)
        eventHandler(HeroGalleryEvent.OnHeroGalleryPlayStateChanged(it, RmxMediaDetailsDynamicAttribute.Photo(getCurrentPhotoId(state, currentPhotoIndex))))
    }
}
