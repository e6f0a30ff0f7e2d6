/*
 * Assembles a ShowcaseDomain from a GraphQL showcase result by handing each fragment to its own
 * builder and combining the outputs. Photos are converted first and filtered to the showcased
 * ones. That filtered list sets the count given to MLS photo conversion and is fed into room
 * conversion together with the converted panos and floors, so those three results must exist
 * before rooms are built. A null showcase yields null without calling any builder.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import com.galvedex.android.showcase.domain.ShowcaseDomain
import com.galvedex.android.showcase.zggraph.ShowcaseHDPQuery
import javax.inject.Inject

class ShowcaseDomainBuilder @Inject constructor(
    private val showcasePhotosFragmentBuilder: ShowcasePhotosFragmentBuilder,
    private val floorInfoBuilder: FloorInfoBuilder,
    private val panoInfoBuilder: PanoInfoBuilder,
    private val showcaseRoomsFragmentBuilder: ShowcaseRoomsFragmentBuilder,
    private val agentInfoBuilder: AgentInfoBuilder,
    private val floorPlanOnMapBuilder: FloorPlanOnMapBuilder,
    private val mlsPhotoBuilder: MLSPhotoBuilder
) {

    fun convertToDomain(showcase: ShowcaseHDPQuery.Showcase?, mlsPhotoUrls: List<String>): ShowcaseDomain? =
        showcase?.let {
            val photos = showcasePhotosFragmentBuilder.convertShowcasePhotosFragment(
                showcase.showcasePhotosFragment
            )
            // The showcased subset is reused three times: as the MLS count, as room input and as
            // the source of hero photos, while allPhotos keeps the unfiltered list.
            val showcasedPhotos = photos.filter { it.isShowcased }
            // Only the number of showcased photos is passed along with the URLs, so changing the
            // showcased filter also changes what MLS conversion receives.
            val mlsPhotos = mlsPhotoBuilder.convertToPhotos(mlsPhotoUrls, showcasedPhotos.size)

            val floors = floorInfoBuilder.convertShowcaseFloorsFragment(
                showcase.showcaseFloorsFragment
            )
            val panos = panoInfoBuilder.convertShowcasePanosFragment(
                showcase.showcasePanosFragment
            )
            // Takes the already converted panos, floors and showcased photos, so this call must
            // stay after those three steps.
            val rooms = showcaseRoomsFragmentBuilder.convertShowcaseRoomsFragment(
                showcase.showcaseRoomsFragment,
                panos,
                floors,
                showcasedPhotos
            )
            val floorPlanOnMap = floorPlanOnMapBuilder.convertFloorPlanOnMapFragment(
                showcase.showcaseFloorPlanOnMapFragment
            )
            // A hero photo must also be showcased to appear in heroPhotos. For example, a photo
            // with isHeroPhoto true but isShowcased false is kept only in allPhotos.
            ShowcaseDomain(
                agentInfo = agentInfoBuilder.convertAgentInfo(showcase.showcaseAgentFragment),
                heroPhotos = showcasedPhotos.filter { it.isHeroPhoto },
                allPhotos = photos,
                mlsPhotos = mlsPhotos,
                floors = floors,
                panos = panos,
                rooms = rooms,
                floorPlanOnMap = floorPlanOnMap,
                mainFloorId = showcase.mainFloorId
            )
        }
}
