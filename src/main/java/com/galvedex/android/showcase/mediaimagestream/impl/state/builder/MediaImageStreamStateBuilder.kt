package com.galvedex.android.showcase.mediaimagestream.impl.state.builder

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.re.ui.compose.hdp.gallery.state.MediaImageState
import com.galvedex.android.showcase.domain.PhotoInfo
import com.galvedex.android.showcase.domain.ShowcaseDomain
import com.galvedex.android.showcase.mediaimagestream.impl.state.MediaImageStreamState
import com.galvedex.android.showcase.module.features.ShowcaseFeature
import com.galvedex.android.showcase.module.features.ShowcaseFeaturesDomain
import com.galvedex.android.showcase.module.features.isEnabled
import javax.inject.Inject

/**
 * The photo stream of the Showcase page: the showcased photos when the page doesn't group them by
 * room, then the listing's MLS photos; a photo without an id or url is left out.
 */
class MediaImageStreamStateBuilder @Inject constructor() {
    fun build(domain: PropertyDomain): MediaImageStreamState {
        val showcase = domain.getDomainPart<ShowcaseDomain>()
        val byRoom = domain.getDomainPart<ShowcaseFeaturesDomain>().isEnabled(ShowcaseFeature.GBR)
        val showcased = if (byRoom) emptyList() else showcase?.allPhotos.orEmpty().filter { it.isShowcased }
        return MediaImageStreamState(
            showcased.mapNotNull { it.toImage(isMlsPhoto = false) } + showcase?.mlsPhotos.orEmpty().mapNotNull { it.toImage(isMlsPhoto = true) },
        )
    }

    private fun PhotoInfo.toImage(isMlsPhoto: Boolean): MediaImageStreamState.Image? {
        val id = media.mediaId ?: return null
        val url = media.url ?: return null
        return MediaImageStreamState.Image(id, isMlsPhoto, MediaImageState(photoUrl = url, id = id, contentDescription = caption))
    }
}
