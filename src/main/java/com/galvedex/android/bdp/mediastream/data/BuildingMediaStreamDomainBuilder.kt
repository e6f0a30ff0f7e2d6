/*
 * Maps the building media fragment into the domain model the media stream renders. Null entries in
 * the fragment's photo and tour lists are dropped; street view, satellite and map data pass
 * through as given.
 */
package com.galvedex.android.bdp.mediastream.data

import com.galvedex.android.bdp.mediastream.domain.BuildingMediaStreamDomain
import com.galvedex.android.bdp.mediastream.domain.BuildingVirtualTourDomain
import com.galvedex.android.hdp.mediastream.domain.MediaImageDomain
import com.galvedex.android.hdp.mediastream.domain.MediaMapDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingMediaStreamModuleFragment

/** A building's media stream from its media fragment; a Pinnacle building shows its photos in the hero gallery. */
class BuildingMediaStreamDomainBuilder {
    fun convertToDomain(data: BuildingMediaStreamModuleFragment, isPinnacleExperience: Boolean): BuildingMediaStreamDomain {
        val images = MediaImageDomain(
            photoUrls = data.photoUrls.orEmpty().mapNotNull { it.url },
            photoUrlsHighRes = data.photoUrlsHighRes.orEmpty().mapNotNull { it.url },
        )
        // First-party tours: the best matched unit's tour, then each amenity tour, all previewed
        // by the first building photo (null when there are no photos).
        val zillowTours = (listOfNotNull(data.bestMatchedUnit?.unitVRModel?.viewerUrl) + data.amenitiesVRModels.orEmpty().mapNotNull { it.viewerUrl })
            .map { BuildingVirtualTourDomain(imageUrl = images.photoUrls.firstOrNull(), tourUrl = it, label = null, isThirdParty = false) }
        // A third-party tour is kept unless it is explicitly not approved, so a null approval
        // passes; its lightbox URL is preferred over its external one.
        val thirdPartyTours = data.thirdPartyVirtualTours.orEmpty().map { it.buildingThirdPartyVirtualTourFragment }
            .filter { it.approved != false }
            .map { BuildingVirtualTourDomain(imageUrl = it.staticUrl, tourUrl = it.lightboxUrl ?: it.externalUrl, label = it.label, isThirdParty = true) }
        // The hero gallery reuses the same photos, but only for a Pinnacle building with at least
        // one photo; otherwise it is null.
        return BuildingMediaStreamDomain(
            mediaImageDomain = images,
            heroImageDomain = images.takeIf { isPinnacleExperience && it.photoUrls.isNotEmpty() },
            virtualTourDomainList = zillowTours + thirdPartyTours,
            streetViewImageUrl = data.googleStreetViewImageSignedUrl,
            satelliteViewUrl = data.googleStaticMapTerrainSingedUrl,
            mediaMapDomain = MediaMapDomain(data.latitude, data.longitude, data.streetAddress),
        )
    }
}
