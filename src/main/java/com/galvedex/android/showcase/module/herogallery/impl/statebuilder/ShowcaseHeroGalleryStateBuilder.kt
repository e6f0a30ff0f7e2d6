package com.galvedex.android.showcase.module.herogallery.impl.statebuilder

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.herogallery.ui.state.HeroGalleryPhoto
import com.galvedex.android.showcase.domain.ShowcaseDomain
import com.galvedex.android.showcase.module.herogallery.impl.state.ShowcaseHeroGalleryState
import javax.inject.Inject

/**
 * Builds the hero gallery's state from the showcase's hero photos; null when the listing has none
 * (a photo without an id or url is left out).
 */
class ShowcaseHeroGalleryStateBuilder @Inject constructor() {

    fun create(propertyDomain: PropertyDomain): ShowcaseHeroGalleryState? {
        val photos = propertyDomain.getDomainPart<ShowcaseDomain>()?.heroPhotos.orEmpty().mapNotNull { photo ->
            val id = photo.media.mediaId ?: return@mapNotNull null
            val url = photo.media.url ?: return@mapNotNull null
            HeroGalleryPhoto(photoId = id, url = url)
        }
        return photos.takeIf { it.isNotEmpty() }?.let { ShowcaseHeroGalleryState(it) }
    }
}
