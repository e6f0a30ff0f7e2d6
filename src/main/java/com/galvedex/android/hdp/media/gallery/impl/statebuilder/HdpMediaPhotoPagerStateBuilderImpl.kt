/*
 * Builds the photo pager UI state from a rich-media image domain object. Each photo goes through
 * the injected media state builder, the high-res photographer goes through the photographer state
 * builder, and the optional CTA props are passed through unchanged.
 */
package com.galvedex.android.hdp.media.gallery.impl.statebuilder

import com.galvedex.android.ctaprovider.PhotoViewerCtaProps
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.media.gallery.impl.ui.state.HdpMediaPhotoPagerState
import com.galvedex.android.hdp.mediastream.domain.RichMediaImageDomain
import javax.inject.Inject

class HdpMediaPhotoPagerStateBuilderImpl @Inject constructor(
    private val hdpMediaPhotoPagerMediaStateBuilder: HdpMediaPhotoPagerMediaStateBuilderImpl,
    private val hdpMediaPhotographerStateBuilder: HdpMediaPhotographerStateBuilderImpl,
) {

    fun build(
        hdpVariant: HdpVariant,
        richMediaImageDomain: RichMediaImageDomain,
        photoViewerCtaProps: PhotoViewerCtaProps?
    ) : HdpMediaPhotoPagerState {
        // A null photo list becomes an empty list, so the pager state always holds a list, and the
        // photos keep their domain order.
        val photos = richMediaImageDomain.photos?.map { image ->
            hdpMediaPhotoPagerMediaStateBuilder.build(hdpVariant, image)
        }.orEmpty()

        return HdpMediaPhotoPagerState(
            photos = photos,
            photoViewerCtaProps = photoViewerCtaProps,
            photographerState = hdpMediaPhotographerStateBuilder.build(
                photographer = richMediaImageDomain.highResPhotographer
            )
        )
    }
}
