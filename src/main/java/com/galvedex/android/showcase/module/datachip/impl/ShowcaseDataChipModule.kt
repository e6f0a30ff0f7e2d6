/*
 * Wraps a prebuilt data chip state as the bottom sheet's chip module and turns the chip's
 * callbacks into page events. The deep-link uri is read while composing and attached to the three
 * refinance events. The map and chip-loaded events carry no uri. The state and the retriever are
 * both fixed when the module is created.
 */
package com.galvedex.android.showcase.module.datachip.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.datachip.ui.DataChipState
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpDataChipModuleType
import com.galvedex.android.re.ui.compose.hdp.datachip.DataChip
import com.galvedex.android.re.ui.compose.hdp.event.OnDataChipLoaded
import com.galvedex.android.re.ui.compose.hdp.event.OnMapView
import com.galvedex.android.re.ui.compose.hdp.event.OnRefiClick
import com.galvedex.android.re.ui.compose.hdp.event.OnRefiTooltipClick
import com.galvedex.android.re.ui.compose.hdp.event.OnRefinanceLoaded
import com.galvedex.android.re.ui.compose.hdp.utils.HdpDeepLinkUriRetriever

/**
 * The Showcase page's data chip at the top of its bottom sheet; its events carry the link that
 * opened the page.
 */
internal data class ShowcaseDataChipModule(
    private val state: DataChipState,
    private val hdpDeepLinkUriRetriever: HdpDeepLinkUriRetriever,
) : HdpDataChipModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        dataChipModifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
        bottomSheetExpandProgress: (() -> Float)?
    ) {
        // Read during composition, so it is fetched again on each recomposition; every refinance
        // lambda below captures the value from the same pass.
        val referralUrl = hdpDeepLinkUriRetriever.getDeepLinkUri()
        // The page modifier comes before dataChipModifier in the chain, so the chip's own
        // modifiers apply inside the page's. isFromChipLink marks a refinance click that came from
        // the chip's link text. The sheet's expand progress is passed on unchanged.
        DataChip(
            state,
            modifier.then(dataChipModifier),
            onMapClicked = { eventHandler(OnMapView()) },
            onRefiClick = { linkText -> eventHandler(OnRefiClick(linkText, isFromChipLink = true, referralUrl = referralUrl)) },
            onRefinanceLoaded = { eventHandler(OnRefinanceLoaded(referralUrl)) },
            onDataChipLoaded = { eventHandler(OnDataChipLoaded) },
            onRefiTooltipClick = { eventHandler(OnRefiTooltipClick(referralUrl)) },
            bottomSheetExpandProgress = bottomSheetExpandProgress,
        )
    }
}
