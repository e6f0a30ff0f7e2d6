/*
 * Builds the web view state for a building details screen by asking three collaborators in turn
 * for the page URL, the features supported for the ForRentBDP variant, and the latitude/longitude
 * state.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.rentals.bdp

import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.rentals.domain.building.BuildingDomain
import com.galvedex.android.re.ui.compose.hdp.webview.HdpWebViewState
import com.galvedex.android.re.ui.homedetailsscreen.usecase.WebViewSupportedFeaturesUseCase

class BdpWebViewModuleStateBuilder(
    private val bdpWebViewUrlBuilder: BdpWebViewUrlBuilder,
    private val bdpLatLongStateBuilder: BdpLatLongStateBuilder,
    private val webViewSupportedFeaturesUseCase: WebViewSupportedFeaturesUseCase,
) {

    /**
     * The three calls run one after another within the coroutine, and the third positional
     * argument is always an empty map.
     */
    suspend fun build(domain: BuildingDomain): HdpWebViewState {
        val url = bdpWebViewUrlBuilder.buildUrl(domain)
        val supportedFeatures = webViewSupportedFeaturesUseCase.getSupportedFeatures(HdpVariant.ForRentBDP)
        val latLongState = bdpLatLongStateBuilder.build(domain)

        return HdpWebViewState(
            url = url,
            supportedFeatures = supportedFeatures,
            emptyMap(),
            latLongState = latLongState
        )
    }

}
