/*
 * Holds a building's media data as an immutable Apollo response model: photo lists in two
 * resolutions, signed map and street-view URL strings, the address and coordinates, third-party
 * tours and VR viewer links. The nested classes mirror the nested selections, so a unit's viewer
 * URL is reached through bestMatchedUnit, then unitVRModel, then viewerUrl. Every field is
 * nullable except the tour typename and its embedded fragment, so callers must handle missing data
 * at each level.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.ImageSubjectType

@StabilityInferred(parameters = 0)
data class BuildingMediaStreamModuleFragment(
    val photoUrls: List<PhotoUrl>?,
    val photoUrlsHighRes: List<PhotoUrlsHighRe>?,
    val googleStreetViewImageSignedUrl: String?,
    val googleStreetViewMetadataSignedUrl: String?,
    val googleStaticMapSignedUrl: String?,
    val googleStaticMapTerrainSingedUrl: String?,
    val streetAddress: String?,
    val latitude: Double?,
    val longitude: Double?,
    val thirdPartyVirtualTours: List<ThirdPartyVirtualTour>?,
    val bestMatchedUnit: BestMatchedUnit?,
    val amenitiesVRModels: List<AmenitiesVRModel>?
) : Executable.Data {
    @StabilityInferred(parameters = 1)
    data class PhotoUrl(
        val url: String?,
        val subjectType: ImageSubjectType?
    )

    /**
     * Same shape as PhotoUrl but a separate type, so the two photo lists cannot be mixed without
     * converting.
     */
    @StabilityInferred(parameters = 1)
    data class PhotoUrlsHighRe(
        val url: String?,
        val subjectType: ImageSubjectType?
    )

    @StabilityInferred(parameters = 1)
    data class AmenitiesVRModel(
        val viewerUrl: String?
    )

    @StabilityInferred(parameters = 1)
    data class BestMatchedUnit(
        val unitVRModel: UnitVRModel?
    )

    @StabilityInferred(parameters = 1)
    data class ThirdPartyVirtualTour(
        val `__typename`: String,
        val buildingThirdPartyVirtualTourFragment: BuildingThirdPartyVirtualTourFragment
    )

    @StabilityInferred(parameters = 1)
    data class UnitVRModel(
        val viewerUrl: String?
    )
}
