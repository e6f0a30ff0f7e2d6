package com.galvedex.android.bdp.mediastream.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/** A building's photos (small and large), its street view image and its point. */
data class BuildingMediaStreamDomain(
    val photoUrls: List<String>,
    val photoUrlsHighRes: List<String>,
    val streetViewImageUrl: String?,
    val latitude: Double?,
    val longitude: Double?,
    val isPinnacleExperience: Boolean,
) : DomainPart
