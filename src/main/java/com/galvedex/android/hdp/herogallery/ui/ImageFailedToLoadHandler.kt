/*
 * Reports an image that failed to load by sending OnHeroGalleryImageFailedToLoad with the photo's
 * id and its URL.
 */
package com.galvedex.android.hdp.herogallery.ui

import com.galvedex.android.hdp.herogallery.events.HeroGalleryEvent
import com.galvedex.android.hdp.herogallery.ui.state.HeroGalleryMediaItem
import com.galvedex.android.hdp.herogallery.ui.state.HeroGalleryPhoto

class ImageFailedToLoadHandler(
    private val eventHandler: (HeroGalleryEvent) -> Unit,
    private val mediaItem: HeroGalleryMediaItem
) : () -> Unit {

    override fun invoke() {
        eventHandler(
            HeroGalleryEvent.OnHeroGalleryImageFailedToLoad(
                photoId = (mediaItem as HeroGalleryPhoto).photoId,
                imageUrl = mediaItem.url
            )
        )
    }
}
