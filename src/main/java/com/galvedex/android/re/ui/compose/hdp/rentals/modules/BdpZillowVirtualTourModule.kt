/*
 * Shows a building's virtual tour as one module in the HDP list. GetComposable passes the stored
 * tour state, content provider and optional web view retriever to BuildingZillowVirtualTour. A
 * tour click sends an OnBuildingVirtualTourClicked event through eventHandler. The expansion,
 * visibility, loading and web view event parameters are accepted but not used.
 */
package com.galvedex.android.re.ui.compose.hdp.rentals.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.hdp.framework.ui.module.HdpWebViewModuleType
import com.galvedex.android.hdp.framework.ui.webview.WebViewRetriever
import com.galvedex.android.hdp.mediastream.ui.ThirdPartyVirtualTourContentProvider
import com.galvedex.android.hdp.rentals.ui.OnBuildingVirtualTourClicked
import com.galvedex.android.re.ui.compose.hdp.tour.BuildingZillowVirtualTour
import com.galvedex.android.re.ui.compose.hdp.tour.state.BuildingZillowVirtualTourState
import com.galvedex.android.re.ui.compose.hdp.utils.getDeeplinkUri

/**
 * As a data class, two modules are equal only when all four properties match; index is sent
 * unchanged as the first argument of the click event.
 */
data class BdpZillowVirtualTourModule(
    val buildingZillowVirtualTourState: BuildingZillowVirtualTourState,
    val tourUrl: String,
    val index: Int,
    val thirdPartyVirtualTourContentProvider: ThirdPartyVirtualTourContentProvider
) : BdpModuleType, HdpWebViewModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
        webViewEventHandler: ((HdpWebViewEvent) -> Unit)?,
        retriever: WebViewRetriever?,
        isLoading: Boolean
    ) {
        // The deeplink is read during composition, before any click, so the event carries the
        // value from the latest recomposition.
        val deeplinkUri = getDeeplinkUri()
        // Reports the tour click with the current deeplink as referral
        val callback = {
            eventHandler.invoke(
                OnBuildingVirtualTourClicked(
                    index,
                    "ZILLOW_3D_TOUR_WEBVIEW",
                    deeplinkUri
                )
            )
        }

        // eventHandler is reached only through onTourClick; a null retriever is passed through as
        // is.
        BuildingZillowVirtualTour(
            state = buildingZillowVirtualTourState,
            onTourClick = callback,
            modifier = modifier,
            webViewRetriever = retriever,
            thirdPartyVirtualTourContentProvider = thirdPartyVirtualTourContentProvider
        )
    }

    @Composable
    override fun getHdpUiModuleMargin(): Dp = Dp.Hairline
}
