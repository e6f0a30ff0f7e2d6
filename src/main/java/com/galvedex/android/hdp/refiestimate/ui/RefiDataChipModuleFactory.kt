/*
 * Wraps a RefiInfoState in a data chip module that draws RefiInfo and turns its click, tooltip and
 * loaded callbacks into page events that carry the deeplinkUri value.
 */
package com.galvedex.android.hdp.refiestimate.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpDataChipModuleType
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.re.ui.compose.hdp.datachip.RefiInfo
import com.galvedex.android.re.ui.compose.hdp.event.OnRefiClick
import com.galvedex.android.re.ui.compose.hdp.event.OnRefiTooltipClick
import com.galvedex.android.re.ui.compose.hdp.event.OnRefinanceLoaded
import com.galvedex.android.re.ui.compose.hdp.utils.deeplinkUri
import javax.inject.Inject

/** Creates the refinance line shown under the data chip of the hub-and-spoke page. */
class RefiDataChipModuleFactory @Inject constructor() {
    /**
     * The result is typed as HdpModuleType, so a caller that needs the data chip signature must
     * check for HdpDataChipModuleType.
     */
    fun create(state: RefiInfoState): HdpModuleType = RefiDataChipModule(state)
}

/** The refinance line under the data chip: the estimated payment, its tooltip and the link to financing. */
data class RefiDataChipModule(private val state: RefiInfoState) : HdpDataChipModuleType {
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
        // deeplinkUri is read each time this body runs and captured by all three callbacks, so
        // every event from one composition carries the same referral value.
        val referralUrl = deeplinkUri
        // The page modifier is chained with dataChipModifier before tagging, and clicks are marked
        // isFromChipLink, which tells them apart from the banner's clicks marked isFromBanner.
        RefiInfo(
            state,
            defaultTestTag(modifier.then(dataChipModifier)),
            onRefiClick = { linkText -> eventHandler(OnRefiClick(linkText, isFromChipLink = true, referralUrl = referralUrl)) },
            onRefinanceLoaded = { eventHandler(OnRefinanceLoaded(referralUrl)) },
            onRefiTooltipClick = { eventHandler(OnRefiTooltipClick(referralUrl)) },
        )
    }
}
