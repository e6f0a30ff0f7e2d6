package com.galvedex.android.bdp.ui

import com.galvedex.android.hdp.herogallery.ui.state.HeroGalleryPhoto
import com.galvedex.android.hdp.herogallery.ui.state.HeroGalleryState

/** The building's hero gallery: one photo per URL, in order, each named by its URL. */
class BdpHeroGalleryStateBuilder {
    fun build(photoUrls: List<String>): HeroGalleryState =
        HeroGalleryState(photos = photoUrls.map { HeroGalleryPhoto(photoId = it, url = it) })
}
