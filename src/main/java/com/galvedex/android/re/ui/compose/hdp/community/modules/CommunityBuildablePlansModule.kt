/*
 * Shows a community's buildable plans as a PropertyCardCollection. It follows the available-homes
 * module but has its own state and event type. When composed, it forwards the held state, the
 * tagged modifier and the contraction callback. Each card click becomes an
 * OnCommunityBuildablePlanClick for the handler.
 */
package com.galvedex.android.re.ui.compose.hdp.community.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.re.ui.compose.hdp.community.PropertyCardCollection
import com.galvedex.android.re.ui.compose.hdp.community.state.PropertyCardCollectionState
import com.galvedex.android.re.ui.compose.hdp.event.OnCommunityBuildablePlanClick

/**
 * Community Hdp module that only displays buildable plans.
 *
 * @param communityBuildablePlansState available buildable plans modules data
 */
data class CommunityBuildablePlansModule(
    private val communityBuildablePlansState: PropertyCardCollectionState
) : CommunityHdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // onModuleContracted may be null and is passed through as is, so PropertyCardCollection
        // decides how to handle it.
        PropertyCardCollection(
            state = communityBuildablePlansState,
            modifier = modifier.defaultTestTag(),
            onModuleContracted = onModuleContracted,
            onCardClicked = { eventHandler(OnCommunityBuildablePlanClick(it)) }
        )
    }
}
