/*
 * A click callback for the displayed photo that reports the current photo's id through the event
 * handler and leaves the index unchanged.
 */
package com.galvedex.android.hdp.herogallery.ui

import androidx.compose.runtime.MutableIntState
import com.galvedex.android.hdp.herogallery.events.HeroGalleryEvent
import com.galvedex.android.hdp.herogallery.ui.state.HeroGalleryState
import com.galvedex.android.rmx.analytics.datablocks.RmxMediaDetailsDynamicAttribute

internal class HeroGalleryPhotoClick(
    private val eventHandler: HeroGalleryEventHandler,
    private val state: HeroGalleryState,
    private val currentPhotoIndex: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        // The same id is looked up twice, once as a plain value and once wrapped in a Photo media
        // attribute.
        eventHandler(
            HeroGalleryEvent.OnHeroGalleryPhotoClicked(
                getCurrentPhotoId(state, currentPhotoIndex),
                RmxMediaDetailsDynamicAttribute.Photo(getCurrentPhotoId(state, currentPhotoIndex)),
            ),
        )
    }
}
