/*
 * Turns a rentals building layout state into the presenters that drive the media viewer, and has
 * two separate paths. The first makes one flat list from the ordered media modules, where a hero
 * gallery expands into one image per photo. The second makes a map from unit id to that unit's
 * presenters, read from the media module nested in the spoke module. The class keeps no state, so
 * each call depends only on the layout state passed in.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.bdp.udp.ui.modules.UdpMediaModule
import com.galvedex.android.bdp.udp.ui.modules.UdpSpokeModule
import com.galvedex.android.bdp.udp.ui.state.UdpMediaImageState
import com.galvedex.android.bdp.udp.ui.state.UdpMediaType
import com.galvedex.android.bdp.ui.BdpHeroGalleryModule
import com.galvedex.android.data.ImageURL
import com.galvedex.android.re.ui.compose.hdp.modules.MediaImageModule
import com.galvedex.android.re.ui.compose.hdp.rentals.modules.BdpThirdPartyVirtualTourModule
import com.galvedex.android.re.ui.compose.hdp.rentals.modules.BdpThirdPartyVirtualTourWithImageModule
import com.galvedex.android.re.ui.compose.hdp.rentals.modules.BdpZillowVirtualTourModule
import com.galvedex.android.re.ui.compose.hdp.rentals.state.BdpLayoutState
import com.galvedex.android.re.ui.propertydetails.FloorplanPresenter
import com.galvedex.android.re.ui.propertydetails.ImagePresenter
import com.galvedex.android.re.ui.propertydetails.MediaPresenter
import com.galvedex.android.re.ui.propertydetails.ThirdParty3DTourPresenter
import com.galvedex.android.re.ui.propertydetails.TilePresenter
import com.galvedex.android.re.ui.propertydetails.Zillow3DTourPresenter

@StabilityInferred(parameters = 1)
class BdpMediaPresenterUseCase {

    fun generateMediaPresenterList(bdpLayoutState: BdpLayoutState): List<MediaPresenter> {
        val mediaPresenterList = ArrayList<MediaPresenter>()
        // Presenters keep the order of the module list. A null module order or null list gives an
        // empty result, and module types not matched below add nothing.
        bdpLayoutState.hdpModulesState.mediaOrderedModuleTypes?.moduleList?.forEach { module ->
            when (module) {
                is MediaImageModule -> {
                    mediaPresenterList.add(createImagePresenter(module.mediaImageState.photoUrl))
                }
                is BdpZillowVirtualTourModule -> {
                    mediaPresenterList.add(Zillow3DTourPresenter(module.buildingZillowVirtualTourState.previewWebUrl, module.tourUrl, null))
                }
                is BdpThirdPartyVirtualTourWithImageModule -> {
                    // The with-image variant carries the preview photo and label, while the plain
                    // third-party tour below gets only a tile built from its tour URL.
                    mediaPresenterList.add(ThirdParty3DTourPresenter(module.mediaImageState.photoUrl, module.tourUrl, module.label))
                }
                is BdpThirdPartyVirtualTourModule -> {
                    mediaPresenterList.add(TilePresenter(module.tourUrl))
                }
                is BdpHeroGalleryModule -> {
                    // Each photo URL adds its own presenter in order, so a gallery with three URLs
                    // adds three entries.
                    module.photoUrls.forEach { photoUrl ->
                        mediaPresenterList.add(createImagePresenter(photoUrl))
                    }
                }
            }
        }
        return mediaPresenterList
    }

    fun generateUdpMediaPresenterList(bdpLayoutState: BdpLayoutState): Map<String, List<MediaPresenter>> {
        val mediaPresenters = mutableMapOf<String, List<MediaPresenter>>()
        // Only the first UdpSpokeModule and the first UdpMediaModule inside it are read. If any
        // link in this chain is null or missing, mediaModule is null and an empty map is returned.
        val mediaModule: UdpMediaModule? = bdpLayoutState.hdpModulesState.orderedModuleTypes?.moduleList
            ?.filterIsInstance<UdpSpokeModule>()?.firstOrNull()?.spokeModuleState?.spokeModules?.moduleList
            ?.filterIsInstance<UdpMediaModule>()?.firstOrNull()
        mediaModule?.state?.udpMediaStateMap?.forEach { (unitId, mediaState) ->
            val unitPresenters = mediaState.mediaImageStateList.mapNotNull { udpMediaImageState ->
                when (udpMediaImageState.mediaType) {
                    UdpMediaType.VIRTUAL_TOUR -> {
                        udpMediaImageState.virtualTourState?.let {
                            when {
                                // A Zillow tour needs a non-third-party state plus a non-empty url
                                // and tourUrl. Any other tour, including one with an empty url,
                                // becomes a third-party presenter labeled with the tag text, if
                                // there is one.
                                isValidZillowVirtualTour(udpMediaImageState) -> Zillow3DTourPresenter(udpMediaImageState.url, it.tourUrl, null)
                                else -> ThirdParty3DTourPresenter(udpMediaImageState.url, it.tourUrl, it.tourTag?.text)
                            }
                        }
                    }

                    UdpMediaType.PHOTO -> {
                        // Unlike createImagePresenter, this does not request arrow navigation.
                        udpMediaImageState.url?.let { ImagePresenter(ImageURL(photoUrl = it), isVideo = false, isForSale = false) }
                    }

                    UdpMediaType.FLOOR_PLAN -> {
                        udpMediaImageState.url?.let {
                            FloorplanPresenter(it, it)
                        }
                    }
                }
            }
            // Every unit id in the state map gets an entry, even when all of its items were
            // dropped and its list is empty.
            mediaPresenters[unitId] = unitPresenters
        }
        return mediaPresenters
    }

    private fun createImagePresenter(photoUrl: String): ImagePresenter =
        ImagePresenter(ImageURL(photoUrl = photoUrl), showArrowNavigation = true)

    /**
     * Gives false when virtualTourState is null, so the caller falls back to the third-party
     * presenter.
     */
    private fun isValidZillowVirtualTour(mediaState: UdpMediaImageState): Boolean =
        mediaState.virtualTourState?.let {
            !it.isThirdParty && !mediaState.url.isNullOrEmpty() && !it.tourUrl.isNullOrEmpty()
        } ?: false
}
