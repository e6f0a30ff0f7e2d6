/*
 * On click, sends OnHeroGalleryPhotoClicked with the photo's id. The id is given twice: once as
 * photoId and once wrapped in an RmxMediaDetailsDynamicAttribute.Photo for the rmxDetails field.
 */
package com.galvedex.android.hdp.herogallery.ui

import com.galvedex.android.hdp.herogallery.events.HeroGalleryEvent
import com.galvedex.android.hdp.herogallery.ui.state.HeroGalleryMediaItem
import com.galvedex.android.hdp.herogallery.ui.state.HeroGalleryPhoto
import com.galvedex.android.rmx.analytics.datablocks.RmxMediaDetailsDynamicAttribute

class PhotoClickHandler(
    private val eventHandler: (HeroGalleryEvent) -> Unit,
    private val mediaItem: HeroGalleryMediaItem
) : () -> Unit {

    override fun invoke() {
        eventHandler(
            HeroGalleryEvent.OnHeroGalleryPhotoClicked(
                photoId = (mediaItem as HeroGalleryPhoto).photoId,
                rmxDetails = RmxMediaDetailsDynamicAttribute.Photo(
                    photoId = (mediaItem as HeroGalleryPhoto).photoId
                )
            )
        )
    }
}
