package com.galvedex.android.showcase.mediaimagestream.impl.events

import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.imx.ImxViewType
import com.galvedex.android.showcase.domain.ShowcaseDomain
import com.galvedex.android.showcase.module.eventing.ShowcaseAction
import com.galvedex.android.showcase.module.eventing.ShowcaseActionHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.showcase.module.eventing.ShowcaseEventHandler

/**
 * Handles the media image stream's events: a tap on a photo opens the media viewer at that photo,
 * its place among the listing's photos of the page's [HdpRepository] (the MLS photos after the
 * showcase's).
 */
class MediaImageStreamEventHandler(
    private val showcaseActionHandler: ShowcaseActionHandler,
    private val hdpRepository: HdpRepository,
) : ShowcaseEventHandler {

    override suspend fun handle(event: ShowcaseEvent): Boolean {
        if (event !is MediaImageStreamEvent.OnPhotoClicked) return false
        val showcase = hdpRepository.propertyDomain?.getDomainPart<ShowcaseDomain>()
        val showcasePhotos = showcase?.allPhotos.orEmpty()
        val index = if (event.isMlsPhoto) {
            showcase?.mlsPhotos.orEmpty().indexOfFirst { it.media.mediaId == event.photoId }.takeIf { it >= 0 }?.plus(showcasePhotos.size)
        } else {
            showcasePhotos.indexOfFirst { it.media.mediaId == event.photoId }.takeIf { it >= 0 }
        }
        showcaseActionHandler.handle(ShowcaseAction.LaunchImx(index?.let { ImxViewType.Photos.fromIndex(it) } ?: ImxViewType.Photos.default))
        return true
    }
}
