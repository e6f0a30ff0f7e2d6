package com.galvedex.android.hdp.mediastream.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * The photo stream part of a details page: the home's photos (and their rich media form when asked
 * for), its street view image, its status text and where it lies.
 */
data class MediaStreamDomain(
    val mediaImageDomain: MediaImageDomain?,
    val streetViewImageUrl: String?,
    val statusText: String?,
    val contingentListingType: ContingentListingTypeDomain?,
    val mediaMapDomain: MediaMapDomain?,
    val richMediaImageDomain: RichMediaImageDomain? = null,
    val virtualTourDomain: VirtualTourDomain = VirtualTourDomain(),
    val floorPlan: FloorPlan? = null,
    val zpid: Int? = null,
) : DomainPart

/** True when the stream has no photo at all. */
fun MediaStreamDomain?.hasNoPhotos(): Boolean = this?.mediaImageDomain.hasNoPhotos()
