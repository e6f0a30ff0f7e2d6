/*
 * Declares the contract for combining optional carousel photos and required media data into one
 * RichMediaImageDomain.
 */
package com.galvedex.android.forsalehdp.data.domain.builder

import com.galvedex.android.hdp.mediastream.domain.RichMediaImageDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.MediaFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.RichMediaCarouselPhotosFragment

interface RichMediaImageDomainBuilder {
    fun convertToDomain(
        richMediaCarouselPhotosFragment: RichMediaCarouselPhotosFragment?,
        mediaFragment: MediaFragment,
    ): RichMediaImageDomain
}
