package com.galvedex.android.bdp.mediastream.data

import com.galvedex.android.bdp.mediastream.domain.BuildingMediaStreamDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingMediaStreamModuleFragment

/** A building's photo stream from its media fragment. */
class BuildingMediaStreamDomainBuilder {
    fun convertToDomain(data: BuildingMediaStreamModuleFragment, isPinnacleExperience: Boolean): BuildingMediaStreamDomain =
        BuildingMediaStreamDomain(
            photoUrls = data.photoUrls.orEmpty().mapNotNull { it.url },
            photoUrlsHighRes = data.photoUrlsHighRes.orEmpty().mapNotNull { it.url },
            streetViewImageUrl = data.googleStreetViewImageSignedUrl,
            latitude = data.latitude,
            longitude = data.longitude,
            isPinnacleExperience = isPinnacleExperience,
        )
}
