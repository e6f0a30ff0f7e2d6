/*
 * Converts a media fragment's photo lists into a MediaImageDomain of plain and high resolution
 * URLs.
 */
package com.galvedex.android.hdp.mediastream.data

import com.galvedex.android.hdp.mediastream.domain.MediaImageDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.MediaFragment

/** The home's photos, small and large, from the media fragment. */
interface MediaImageDomainBuilder {
    fun convertToDomain(mediaFragment: MediaFragment): MediaImageDomain
}

class MediaImageDomainBuilderImpl : MediaImageDomainBuilder {
    /**
     * A null list becomes empty, and entries without a URL are dropped. So three entries with one
     * null URL yield two. The photo key lists keep their empty defaults.
     */
    override fun convertToDomain(mediaFragment: MediaFragment) = MediaImageDomain(
        photoUrls = mediaFragment.photoUrls.orEmpty().mapNotNull { it.url },
        photoUrlsHighRes = mediaFragment.photoUrlsHighRes.orEmpty().mapNotNull { it.url },
    )
}
