/*
 * Assembles the ordered list of media modules for a building details screen from a
 * BuildingMediaStreamDomain. build fills one mutable list in a fixed order: the hero gallery or
 * the first property image, an early satellite view when there are no property images, virtual
 * tours, map and street view, the remaining property images, then a late satellite view. Property
 * images are taken from the front of a mutable list, so each appears only once.
 * getVirtualTourHdpModuleType picks the module kind for each tour and numbers it per tour type
 * through tourIndexMap, which build resets on every call.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.rentals.bdp

import android.app.Application
import com.galvedex.android.bdp.mediastream.domain.BuildingMediaStreamDomain
import com.galvedex.android.bdp.mediastream.domain.BuildingVirtualTourDomain
import com.galvedex.android.bdp.ui.BdpHeroGalleryModuleFactory
import com.galvedex.android.bdp.ui.BdpHeroGalleryStateBuilder
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.mediastream.ui.DefaultSatelliteViewStateBuilder
import com.galvedex.android.hdp.mediastream.ui.ThirdPartyVirtualTourContentProvider
import com.galvedex.android.hdp.mediastream.ui.factory.SatelliteViewModuleFactory
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.gallery.state.MediaImageState
import com.galvedex.android.re.ui.compose.hdp.modules.HdpMapModule
import com.galvedex.android.re.ui.compose.hdp.modules.MediaImageModule
import com.galvedex.android.re.ui.compose.hdp.modules.StreetViewImageModule
import com.galvedex.android.re.ui.compose.hdp.rentals.modules.BdpThirdPartyVirtualTourModule
import com.galvedex.android.re.ui.compose.hdp.rentals.modules.BdpThirdPartyVirtualTourWithImageModule
import com.galvedex.android.re.ui.compose.hdp.rentals.modules.BdpZillowVirtualTourModule
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultMediaImageStateBuilder
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultStreetViewStateBuilder
import com.galvedex.android.street.view.StreetViewEligibility
import com.galvedex.android.ui.base.ImageResolution

class BdpMediaListStateBuilder(
    application: Application,
    private val mediaImageStateBuilder: DefaultMediaImageStateBuilder,
    private val bdpMapStateBuilder: BdpMapStateBuilder,
    private val virtualTourStateBuilder: BdpVirtualTourStateBuilder,
    private val satelliteViewStateBuilder: DefaultSatelliteViewStateBuilder,
    private val satelliteViewModuleFactory: SatelliteViewModuleFactory,
    private val streetViewStateBuilder: DefaultStreetViewStateBuilder,
    private val bdpHeroGalleryStateBuilder: BdpHeroGalleryStateBuilder,
    private val bdpHeroGalleryModuleFactory: BdpHeroGalleryModuleFactory,
    private val imageResolution: ImageResolution,
    private val thirdPartyVirtualTourContentProvider: ThirdPartyVirtualTourContentProvider
) {
    /**
     * Resolved once at construction; getDimension returns pixels as a float and toInt drops the
     * fraction. Property images and the map use this full height; street view, and the map when
     * street view is shown, use half of it.
     */
    private val imageHeightPx = application.resources.getDimension(R.dimen.media_stream_item_height).toInt()

    /**
     * Keys of tourIndexMap, so each kind of tour module is numbered separately.
     */
    enum class TourType {
        ZillowTour,
        ThirdPartyTour,
        ThirdPartyWithImageTour
    }

    /**
     * Counts how many modules of each TourType have been numbered so far. build and
     * getVirtualTourHdpModuleType share it, and build replaces it with an empty map first so
     * numbering restarts at 1 on each call.
     */
    private var tourIndexMap: MutableMap<TourType, Int> = mutableMapOf()

    fun build(
        domain: BuildingMediaStreamDomain,
        streetViewEligibility: StreetViewEligibility,
    ): ModuleListState {
        // Integer division, e.g. 601 px gives 300 px.
        val streetViewImageHeightPx = imageHeightPx / 2

        // Every property image is set to the full height. The list is mutable because leading
        // images are taken out with removeAt(0) as they are placed, and whatever is left is
        // appended after the map.
        val propertyImages = mediaImageStateBuilder.create(domain.mediaImageDomain, false)
            .map { it.copyWithHeight(imageHeightPx) }
            .toMutableList()
        tourIndexMap = mutableMapOf()

        val moduleList = mutableListOf<HdpModuleType>()
        // These flags tell later steps what earlier steps placed: a hero gallery suppresses the
        // leading single images, and an early satellite view stops a second one at the end.
        var hasAddedHeroGallery = false
        var hasAddedSatelliteImage = false

        domain.heroImageDomain?.let {
            // Chooses the high-resolution URL list when ImageResolution allows it; the chosen list
            // goes to the hero gallery state builder as is.
            val imageList = if (imageResolution.useHighResImage(true, true)) {
                it.photoUrlsHighRes
            } else{
                it.photoUrls
            }
            hasAddedHeroGallery = true
            moduleList.add(
                bdpHeroGalleryModuleFactory.create(
                    bdpHeroGalleryStateBuilder.build(imageList)
                )
            )
        }


        val satelliteImageUrl = domain.satelliteViewUrl
        // With no property images the satellite view takes the top slot instead of the last one; a
        // null or empty URL skips it in both places.
        if (propertyImages.isEmpty() && !satelliteImageUrl.isNullOrEmpty()) {
            hasAddedSatelliteImage = true
            moduleList.add(
                satelliteViewModuleFactory.create(
                    satelliteViewStateBuilder.create(domain.satelliteViewUrl)
                )
            )
        }

        // Without a hero gallery the first property image leads the list and is removed so it is
        // not repeated further down.
        if (!hasAddedHeroGallery) {
            if (propertyImages.isNotEmpty()) {
                moduleList.add(
                    MediaImageModule(
                        mediaImageState = propertyImages.removeAt(index = 0)
                    )
                )
            }
        }

        domain.virtualTourDomainList.let {
            if (it.isNotEmpty()){
                it.forEach {
                    // Read again for each tour, after any removal above, so it is the first image
                    // still left, e.g. the second original image when there is no hero gallery. It
                    // only supplies the picture for tours showing the placeholder image; tours
                    // never remove images.
                    virtualTourDomain -> val firstImageUrl = propertyImages.firstOrNull()?.photoUrl
                    getVirtualTourHdpModuleType(virtualTourDomain, firstImageUrl)?.let { tourModule ->
                        moduleList.add(tourModule)
                    }
                }
            } else if (propertyImages.isNotEmpty() && !hasAddedHeroGallery) {
                // Only with no tours and no hero gallery is a second image pulled forward, so
                // three images and no tours give image 0, image 1, map, street view, image 2, then
                // satellite.
                moduleList.add(
                    MediaImageModule(
                        mediaImageState = propertyImages.removeAt(index = 0)
                    )
                )
            }
        }

        // Any eligibility other than BuildingEligible yields null, and the street view builder's
        // own result is nullable too.
        val streetViewState = when(streetViewEligibility) {
            // only add street view module if eligibility is BuildingEligible
            is StreetViewEligibility.BuildingEligible -> {
                streetViewStateBuilder.create(domain.streetViewImageUrl)?.run {
                    // The copy halves the image height and passes null for the second constructor
                    // field.
                    copy(
                        mediaImageState.copyWithHeight(streetViewImageHeightPx),
                        null,
                    )
                }
            }
            else -> null
        }

        // image height for map change based on streetViewState, if streetViewState is not null, map image height should be streetViewImageHeightPx
        // otherwise, map image height should be imageHeightPx
        val mapImageHeight = if (streetViewState == null) imageHeightPx else streetViewImageHeightPx
        // The map builder's result is nullable, so a missing map drops only the map module while
        // street view is still added.
        val mapModuleState = bdpMapStateBuilder.build(domain.mediaMapDomain, mapImageHeight)

        // Map first, then street view, skipping whichever is null.
        val mapAndStreetViewModules = listOfNotNull(mapModuleState?.let { HdpMapModule(it) }, streetViewState?.let { StreetViewImageModule(it) })
        moduleList.addAll(mapAndStreetViewModules)


        // Images not consumed above keep their original order.
        moduleList.addAll(propertyImages.map { MediaImageModule(it) })

        // Otherwise the satellite view goes last, after all property images.
        if (!hasAddedSatelliteImage && !satelliteImageUrl.isNullOrEmpty()) {
            moduleList.add(
                satelliteViewModuleFactory.create(
                    satelliteViewStateBuilder.create(domain.satelliteViewUrl)
                )
            )
        }

        // toList returns a separate read-only list, so the state does not share moduleList.
        return ModuleListState(moduleList.toList())
    }


    /**
     * Resolves the tour's picture, tries three module kinds in order and returns the first that
     * fits, or null when the tour URL is null or no kind matches. The validity checks read the
     * tour's own imageUrl, not the resolved one: a third-party tour whose image is the
     * placeholder, with no property image left, gets a null imageUrl and falls through to the
     * plain third-party module.
     */
    private fun getVirtualTourHdpModuleType(
        virtualTourDomain: BuildingVirtualTourDomain,
        primaryImageUrl: String?
    ): HdpModuleType? {
        // The placeholder is replaced by the first remaining property image URL, which is null
        // when no images remain.
        val imageUrl =
            if (THIRD_PARTY_PLACEHOLDER_IMAGE_URL == virtualTourDomain.imageUrl) primaryImageUrl else virtualTourDomain.imageUrl

        return virtualTourDomain.tourUrl?.let { url ->
            when {
                // Checked first: non-third-party tours with both URLs present and a non-null
                // resolved image.
                isValidZillowVirtualTour(virtualTourDomain) && imageUrl != null ->
                    BdpZillowVirtualTourModule(
                        buildingZillowVirtualTourState = virtualTourStateBuilder.createBuildingZillowVirtualTourState(imageUrl),
                        tourUrl = url,
                        index = getIncrementedIndex(tourIndexMap, TourType.ZillowTour),
                        thirdPartyVirtualTourContentProvider = thirdPartyVirtualTourContentProvider
                    )

                isValidThirdPartyVirtualTourWithImage(virtualTourDomain) && imageUrl != null ->
                    BdpThirdPartyVirtualTourWithImageModule(
                        mediaImageState = virtualTourStateBuilder.createThirdPartyMediaImageState(imageUrl),
                        tourUrl = url,
                        label = virtualTourDomain.label.orEmpty(),
                        index = getIncrementedIndex(tourIndexMap, TourType.ThirdPartyWithImageTour)
                    )

                // Fallback for third-party tours; it needs no image URL at all.
                isValidThirdPartyVirtualTour(virtualTourDomain) ->
                    BdpThirdPartyVirtualTourModule(
                        tourUrl = url,
                        index = getIncrementedIndex(tourIndexMap, TourType.ThirdPartyTour),
                        thirdPartyVirtualTourContentProvider = thirdPartyVirtualTourContentProvider
                    )

                else -> null
            }
        }
    }

    /**
     * A non-third-party tour qualifies only with both a non-empty image URL and a non-empty tour
     * URL.
     */
    private fun isValidZillowVirtualTour(virtualTourDomain: BuildingVirtualTourDomain): Boolean {
        return !virtualTourDomain.isThirdParty &&
            !virtualTourDomain.imageUrl.isNullOrEmpty() &&
            !virtualTourDomain.tourUrl.isNullOrEmpty()
    }

    private fun isValidThirdPartyVirtualTourWithImage(virtualTourDomain: BuildingVirtualTourDomain): Boolean {
        return virtualTourDomain.isThirdParty &&
            !virtualTourDomain.imageUrl.isNullOrEmpty() &&
            !virtualTourDomain.tourUrl.isNullOrEmpty()
    }

    private fun isValidThirdPartyVirtualTour(virtualTourDomain: BuildingVirtualTourDomain): Boolean {
        return virtualTourDomain.isThirdParty && !virtualTourDomain.tourUrl.isNullOrEmpty()
    }

    /**
     * Increments the counter for tourType and returns the new value, so the first module of a type
     * gets 1 and the next 2; the !! cannot fail because the key was just stored.
     */
    private fun getIncrementedIndex(
        map: MutableMap<TourType, Int>,
        tourType: TourType
    ): Int {
        map[tourType] = map.getOrDefault(tourType, 0) + 1
        return map[tourType]!!
    }
    
    /**
     * Changes only the height and keeps every other field of the state.
     */
    private fun MediaImageState.copyWithHeight(heightPx: Int): MediaImageState {
        return copy(imageHeightPx = heightPx)
    }

    companion object {
        // Placeholder image used for third party tours; replaced by the primary image when matched
        private const val THIRD_PARTY_PLACEHOLDER_IMAGE_URL =
            "https://static-cdn.example/s3/hdp/home-details/images/third-party-virtual-tour/cc_ft_768.jpg"
    }
}
