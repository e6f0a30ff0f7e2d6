package com.galvedex.android.hdp.mediastream.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/** The media part of a home's details page: its photos. */
data class MediaStreamDomain(
    val mediaImageDomain: MediaImageDomain? = null,
) : DomainPart

/** A home's photos, as their URLs. */
data class MediaImageDomain(
    val photoUrls: List<String> = emptyList(),
)
