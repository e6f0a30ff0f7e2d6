/*
 * Declares the contract for assembling a MediaStreamDomain from a map item and a media stream
 * module fragment, with an optional carousel photos fragment and a flag that decides whether rich
 * media images are parsed.
 */
package com.galvedex.android.forsalehdp.data.domain.builder

import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpMediaStreamModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.RichMediaCarouselPhotosFragment

interface MediaStreamDomainBuilder {
    fun convertToDomain(
        homeMapItem: HomeMapItem,
        mediaStreamModuleFragment: HdpMediaStreamModuleFragment,
        richMediaCarouselPhotosFragment: RichMediaCarouselPhotosFragment? = null,
        parseRichMediaImageDomain: Boolean
    ): MediaStreamDomain
}
