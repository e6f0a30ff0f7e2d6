package com.galvedex.android.showcase.module.agentinfo.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.showcase.module.agentinfo.impl.ui.AgentInfo
import com.galvedex.android.showcase.module.agentinfo.state.AgentInfoState

/**
 * Data class, so two modules with equal state compare equal.
 */
data class HdpAgentInfoModule(
    private val state: AgentInfoState,
): HdpModuleType {

    /**
     * Gets the state based composable for this module
     *
     * @param expansionState the current [BottomSheetExpansionBehavior] of the previous module
     * @param eventHandler a consumer that ingests in progress/terminal [HdpUserEvent]s
     * @param modifier layout [Modifier] to pass to the module composable
     * @param onModuleContracted a consumer to notify of a current module listed contracted
     *
     * @return a composable which composes the state of this HDP module based on [expansionState]
     */
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // Expansion state, visibility and expand or contract callbacks are ignored; the module
        // always renders the same agent info for its state.
        AgentInfo(state = state, onEvent = eventHandler)
    }
}
