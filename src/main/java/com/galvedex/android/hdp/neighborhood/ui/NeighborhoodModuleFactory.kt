package com.galvedex.android.hdp.neighborhood.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.HubTextCard
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

/** Creates the neighborhood hub's module. */
class NeighborhoodModuleFactory @Inject constructor() {
    fun create(state: NeighborhoodState, propertyDomain: PropertyDomain, homeMapItem: HomeMapItem): HdpModuleType =
        NeighborhoodModule(state)
}

/** The neighborhood hub's card. */
data class NeighborhoodModule(private val state: NeighborhoodState) : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        HubTextCard("Neighborhood: ${state.name}", listOf("${state.nearbyHomesCount} nearby homes"), defaultTestTag(modifier))
    }
}
