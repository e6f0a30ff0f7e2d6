package com.galvedex.android.hdp.mediastream.domain

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.responsive.domain.ResponsiveData

/**
 * The photo stream part of a details page: the home's photos (and their rich media form when asked
 * for), its street view image, its status text and where it lies.
 */
data class MediaStreamDomain(
    val mediaImageDomain: MediaImageDomain?,
    val streetViewImageUrl: String?,
    val statusText: ResponsiveData?,
    val contingentListingType: ContingentListingTypeDomain?,
    val mediaMapDomain: MediaMapDomain?,
    val richMediaImageDomain: RichMediaImageDomain? = null,
    val virtualTourDomain: VirtualTourDomain = VirtualTourDomain(),
    val floorPlan: FloorPlan? = null,
    val zpid: Int? = null,
    val satelliteViewUrl: String? = null,
    val isImageGeneratedPhoto: Boolean = false,
) : DomainPart

/** True when the stream has no photo at all. */
fun MediaStreamDomain?.hasNoPhotos(): Boolean = this?.mediaImageDomain.hasNoPhotos()

/** True when the stream knows where the home lies, so its map (and street and satellite views) can be shown. */
fun canShowLocation(mediaStreamDomain: MediaStreamDomain): Boolean =
    mediaStreamDomain.mediaMapDomain?.let { it.latitude != null && it.longitude != null } == true
