/*
 * Builds the ordered list of media modules for a for-sale home details screen. Image states come
 * from ForSaleMediaImageStateBuilder and are given a full height taken from a dimension resource.
 * That mutable list is then used up step by step: a virtual tour may take one image as its
 * preview, and the first image and possibly a second are removed as they are placed. Whatever is
 * left is appended after the map and street view. Satellite view goes either first or after the
 * remaining images, the floor plan closes the list when present, and secondary modules use half
 * the full height.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forsale

import android.app.Application
import com.galvedex.android.data.HomeInfo.ContingentListingType
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.mediastream.domain.ContingentListingTypeDomain
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.mediastream.domain.canShowLocation
import com.galvedex.android.hdp.mediastream.ui.DefaultSatelliteViewStateBuilder
import com.galvedex.android.hdp.mediastream.ui.DefaultVirtualTourStateBuilder
import com.galvedex.android.hdp.mediastream.ui.ThirdPartyVirtualTourState
import com.galvedex.android.hdp.mediastream.ui.factory.SatelliteViewModuleFactory
import com.galvedex.android.hdp.mediastream.ui.factory.ThirdPartyVirtualTourModuleFactory
import com.galvedex.android.hdp.mediastream.ui.factory.VirtualTourModuleFactory
import com.galvedex.android.re.ui.R.dimen
import com.galvedex.android.re.ui.compose.hdp.gallery.state.MediaImageState
import com.galvedex.android.re.ui.compose.hdp.modules.FloorPlanImageModule
import com.galvedex.android.re.ui.compose.hdp.modules.HdpMapModule
import com.galvedex.android.re.ui.compose.hdp.modules.MediaImageModule
import com.galvedex.android.re.ui.compose.hdp.modules.StreetViewImageModule
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultFloorPlanViewStateBuilder
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultHdpMapStateBuilder
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultStreetViewStateBuilder
import com.galvedex.android.street.view.StreetViewEligibility

class ForSaleMediaListStateBuilder(
    private val application: Application,
    private val mediaImageStateBuilder: ForSaleMediaImageStateBuilder,
    private val hdpMapStateBuilder: DefaultHdpMapStateBuilder,
    private val satelliteViewStateBuilder: DefaultSatelliteViewStateBuilder,
    private val satelliteViewModuleFactory: SatelliteViewModuleFactory,
    private val virtualTourStateBuilder: DefaultVirtualTourStateBuilder,
    private val virtualTourModuleFactory: VirtualTourModuleFactory,
    private val thirdPartyVirtualTourModuleFactory: ThirdPartyVirtualTourModuleFactory,
    private val streetViewStateBuilder: DefaultStreetViewStateBuilder,
    private val floorPlanViewStateBuilder: DefaultFloorPlanViewStateBuilder,
) {
    /**
     * Read once at construction. The pixel dimension is truncated to an Int.
     */
    private val imageHeightPx = application.resources.getDimension(dimen.media_stream_item_height).toInt()

    fun create(
        mediaStreamDomain: MediaStreamDomain,
        isFavorite: Boolean,
        streetViewEligibility: StreetViewEligibility?,
        isClimateEnabled: Boolean,
    ): ModuleListState {
        val modules = mutableListOf<HdpModuleType>()
        // Integer division drops the remainder, so both 400 and 401 give 200.
        val secondaryModuleHeightPx = imageHeightPx / 2

        // The domain enum is mapped one-to-one onto the data enum, and a null type stays null. A
        // missing mediaImageDomain yields an empty mutable list.
        val mediaImageModuleStates = mediaStreamDomain.mediaImageDomain?.let {
            mediaImageStateBuilder.create(
                mediaImageDomain = it,
                saleStatusText = mediaStreamDomain.statusText,
                contingentListingType = mediaStreamDomain.contingentListingType?.let { type ->
                    when (type) {
                        ContingentListingTypeDomain.CONTINGENT -> ContingentListingType.CONTINGENT
                        ContingentListingTypeDomain.UNDER_CONTRACT -> ContingentListingType.UNDER_CONTRACT
                        ContingentListingTypeDomain.ACCEPTING_BACKUPS -> ContingentListingType.ACCEPTING_BACKUPS
                    }
                },
                isFavorite = isFavorite
            )
        }?.map {
            it.copyWithHeight(imageHeightPx)
        }.orEmpty().toMutableList()

        val hasLocation = canShowLocation(mediaStreamDomain)
        // True only when there is exactly one image, a satellite URL, and either a tour URL or a
        // generated photo with no showable location. For example, one photo plus a tour URL plus a
        // satellite URL gives true.
        val hasSatelliteViewBeforeLms = mediaImageModuleStates.size == 1 &&
            mediaStreamDomain.satelliteViewUrl != null &&
            ((mediaStreamDomain.virtualTourDomain.virtualTourUrl != null) ||
                (mediaStreamDomain.isImageGeneratedPhoto && !hasLocation))

        val virtualTourFirstUrl = mediaStreamDomain.virtualTourDomain.virtualTourUrl
        // This must run before the satellite check clears the list. With one image, lastIndex is
        // 0, so the tour removes that image as its preview and the list is already empty.
        val firstVirtualTourModule = virtualTourFirstUrl?.let {
            createVirtualTourModule(mediaImageModuleStates, mediaStreamDomain.virtualTourDomain.virtualTourIsLms)
        }

        // A single image with a tour: the satellite view leads instead of the image
        if (hasSatelliteViewBeforeLms) {
            // Drops the lone image when no tour took it, so it does not show again after the
            // satellite view.
            mediaImageModuleStates.clear()
            val satelliteViewModule = createSatelliteViewModule(mediaStreamDomain.satelliteViewUrl)
            modules.add(satelliteViewModule)
        }

        // First image, if present, comes next
        mediaImageModuleStates.removeFirstOrNull()?.let {
            modules.add(MediaImageModule(it))
        }

        val virtualTourSecondUrl = if (mediaStreamDomain.virtualTourDomain.hasApprovedThirdPartyVirtualTour) {
            mediaStreamDomain.virtualTourDomain.approvedThirdPartyTourUrl
        } else {
            null
        }

        // Show first virtual tour, else the third party tour, else the next image
        val firstImage = firstVirtualTourModule ?: run {
            virtualTourSecondUrl?.let {
                val state = ThirdPartyVirtualTourState(virtualTourSecondUrl, secondaryModuleHeightPx)
                thirdPartyVirtualTourModuleFactory.create(state)
            } ?: mediaImageModuleStates.removeFirstOrNull()?.let { MediaImageModule(it) }
        }
        firstImage?.let { modules.add(it) }

        // Map and street view modules are added only when a location can be shown.
        if (hasLocation) {
            // If we have street view, show a maps module with half height
            val streetViewImageState = if (streetViewEligibility is StreetViewEligibility.Eligible) {
                streetViewStateBuilder.create(mediaStreamDomain.streetViewImageUrl)?.let {
                    // The street view image is shortened to half height so that it and the map
                    // together match one full-height slot.
                    val mediaImageState = it.mediaImageState.copyWithHeight(secondaryModuleHeightPx)
                    it.copy(mediaImageState, null)
                }
            } else {
                null
            }
            // The map is given half height next to street view and full height otherwise. With 400
            // px, that is a 200 px map followed by a 200 px street view. If there is no map domain
            // or the builder returns null, street view can still be added.
            mediaStreamDomain.mediaMapDomain?.let { hdpMapStateBuilder.create(it, null, isClimateEnabled) }
                ?.copy(mapImageHeightPx = streetViewImageState?.let { secondaryModuleHeightPx } ?: imageHeightPx)
                ?.let { modules.add(HdpMapModule(it)) }
            streetViewImageState?.let { modules.add(StreetViewImageModule(it)) }
        }

        // Append all remaining images
        modules.addAll(mediaImageModuleStates.map { MediaImageModule(it) })

        // Satellite view goes at the end unless it already leads the list
        if (mediaStreamDomain.satelliteViewUrl != null && !hasSatelliteViewBeforeLms && hasLocation) {
            // Requires hasLocation as well, so a listing whose location cannot be shown gets no
            // trailing satellite view.
            val state = satelliteViewStateBuilder.create(mediaStreamDomain.satelliteViewUrl)
            modules.add(satelliteViewModuleFactory.create(state.copyWithHeight(imageHeightPx)))
        }

        mediaStreamDomain.floorPlan?.let { floorPlan ->
            floorPlanViewStateBuilder.create(floorPlan, mediaStreamDomain.virtualTourDomain.virtualTourIsLms)?.let {
                modules.add(FloorPlanImageModule(it.copyWithHeight(imageHeightPx)))
            }
        }

        return ModuleListState(modules)
    }

    private fun createVirtualTourModule(
        mediaImageModuleStates: MutableList<MediaImageState>,
        virtualTourIsLms: Boolean?,
    ): HdpModuleType {
        // The tour preview takes the fifth image, or the last one when there are fewer
        val lmsImageIndex = 4.coerceAtMost(mediaImageModuleStates.lastIndex)
        // With 3 images, the index is 2 and the third image is taken. With 8 images, it is 4 and
        // the fifth is taken. Removing it keeps it from showing again as a plain image. With no
        // images the index is -1 and an empty URL is passed.
        val lmsImageUrl = if (lmsImageIndex < 0) "" else mediaImageModuleStates.removeAt(lmsImageIndex).photoUrl
        val state = virtualTourStateBuilder.create(lmsImageUrl, virtualTourIsLms)
        return virtualTourModuleFactory.create(state.copyWithHeight(imageHeightPx))
    }

    private fun createSatelliteViewModule(satelliteViewUrl: String?): HdpModuleType {
        val state = satelliteViewStateBuilder.create(satelliteViewUrl)
        return satelliteViewModuleFactory.create(state.copyWithHeight(imageHeightPx))
    }

    /**
     * Changes only the height and keeps every other field of the image state.
     */
    private fun MediaImageState.copyWithHeight(heightPx: Int): MediaImageState = copy(imageHeightPx = heightPx)

    companion object
}
