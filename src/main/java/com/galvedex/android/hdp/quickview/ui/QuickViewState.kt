package com.galvedex.android.hdp.quickview.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceState
import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesState
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.HubTextCard
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

/** The quick view hub: the at-a-glance tiles, with the facts and features when they loaded. */
data class QuickViewState(
    val atAGlanceState: HdpUiStateResult<AtAGlanceState>,
    val factsAndFeaturesState: HdpUiStateResult<FactsAndFeaturesState>?,
)

/** Creates the quick view hub's module; none before the at-a-glance tiles are built. */
class QuickViewModuleFactory @Inject constructor() {
    fun create(state: QuickViewState, propertyDomain: PropertyDomain, homeMapItem: HomeMapItem): HdpModuleType? =
        (state.atAGlanceState as? HdpUiStateResult.Success)?.let { QuickViewModule(it.uiState) }
}

/** The quick view's card: one line per at-a-glance tile. */
data class QuickViewModule(private val atAGlanceState: AtAGlanceState) : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        HubTextCard("At a glance", atAGlanceState.tiles.map { it.text }, defaultTestTag(modifier))
    }
}
