/*
 * Wraps a RefiInfoState in a banner module that draws the same RefiInfo composable as the data
 * chip line, reporting its callbacks as page events.
 */
package com.galvedex.android.hdp.refiestimate.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.BannerModuleType
import com.galvedex.android.re.ui.compose.hdp.datachip.RefiInfo
import com.galvedex.android.re.ui.compose.hdp.event.OnRefiClick
import com.galvedex.android.re.ui.compose.hdp.event.OnRefiTooltipClick
import com.galvedex.android.re.ui.compose.hdp.event.OnRefinanceLoaded
import com.galvedex.android.re.ui.compose.hdp.utils.deeplinkUri
import javax.inject.Inject

/** Creates the page's refinance banner from the mortgage chip's state. */
class RefiInfoBannerModuleFactory @Inject constructor() {
    /**
     * The state is passed through unchanged; each call gives a new module.
     */
    fun create(state: RefiInfoState): BannerModuleType = RefiInfoBannerModule(state)
}

/** The refinance banner: the estimated payment, its tooltip and the link to financing, as the data chip draws them. */
data class RefiInfoBannerModule(private val state: RefiInfoState) : BannerModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // deeplinkUri is read each time this body runs, and the three callbacks share that one
        // value.
        val referralUrl = deeplinkUri
        // Only the page modifier is tagged, with no data chip modifier, and clicks carry
        // isFromBanner = true instead of isFromChipLink, so handlers can tell the two placements
        // apart.
        RefiInfo(
            state,
            defaultTestTag(modifier),
            onRefiClick = { linkText -> eventHandler(OnRefiClick(linkText, isFromBanner = true, referralUrl = referralUrl)) },
            onRefinanceLoaded = { eventHandler(OnRefinanceLoaded(referralUrl)) },
            onRefiTooltipClick = { eventHandler(OnRefiTooltipClick(referralUrl)) },
        )
    }
}
