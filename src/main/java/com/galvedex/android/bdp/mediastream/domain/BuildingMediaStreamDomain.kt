package com.galvedex.android.bdp.mediastream.domain

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.mediastream.domain.MediaImageDomain
import com.galvedex.android.hdp.mediastream.domain.MediaMapDomain

/**
 * A building's media stream: its photos, the hero gallery's photos (a building with the preferred,
 * Pinnacle treatment), its virtual tours, street view and satellite images and its point on the map.
 */
data class BuildingMediaStreamDomain(
    val mediaImageDomain: MediaImageDomain,
    val heroImageDomain: MediaImageDomain?,
    val virtualTourDomainList: List<BuildingVirtualTourDomain>,
    val streetViewImageUrl: String?,
    val satelliteViewUrl: String?,
    val mediaMapDomain: MediaMapDomain,
) : DomainPart

/** A building's virtual tour: its preview image, tour page and label. */
data class BuildingVirtualTourDomain(
    val imageUrl: String?,
    val tourUrl: String?,
    val label: String?,
    val isThirdParty: Boolean,
)
