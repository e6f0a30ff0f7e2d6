/*
 * A callback for a photo failing to load. It reports the id and URL of the photo at the shared
 * current index and leaves that index unchanged.
 */
package com.galvedex.android.hdp.herogallery.ui

import androidx.compose.runtime.MutableIntState
import com.galvedex.android.hdp.herogallery.events.HeroGalleryEvent
import com.galvedex.android.hdp.herogallery.ui.state.HeroGalleryState

internal class HeroGalleryImageFailed(
    private val eventHandler: HeroGalleryEventHandler,
    private val state: HeroGalleryState,
    private val currentPhotoIndex: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        eventHandler(
            HeroGalleryEvent.OnHeroGalleryImageFailedToLoad(getCurrentPhotoId(state, currentPhotoIndex), getCurrentPhotoUrl(state, currentPhotoIndex)),
        )
    }
}
