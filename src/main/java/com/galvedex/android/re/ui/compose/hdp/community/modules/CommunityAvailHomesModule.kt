/*
 * Shows a community's available homes as a PropertyCardCollection. The module holds a card
 * collection state that is already built. When composed, it passes that state on along with the
 * module's contraction callback. Each card click becomes an OnCommunityAvailHomeClick event for
 * the screen's handler.
 */
package com.galvedex.android.re.ui.compose.hdp.community.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.re.ui.compose.hdp.community.PropertyCardCollection
import com.galvedex.android.re.ui.compose.hdp.community.state.PropertyCardCollectionState
import com.galvedex.android.re.ui.compose.hdp.event.OnCommunityAvailHomeClick

/**
 * Community Hdp module that only displays available homes.
 *
 * @param communityAvailHomesState available homes modules data
 */
data class CommunityAvailHomesModule(
    private val communityAvailHomesState: PropertyCardCollectionState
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
        // The value reported by a card click is wrapped unchanged, so the event handler has to
        // work out which home was chosen.
        PropertyCardCollection(
            state = communityAvailHomesState,
            modifier = modifier.defaultTestTag(),
            onModuleContracted = onModuleContracted,
            onCardClicked = { eventHandler(OnCommunityAvailHomeClick(it)) }
        )
    }
}
