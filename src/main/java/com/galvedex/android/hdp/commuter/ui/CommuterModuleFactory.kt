/*
 * The factory only wraps the state result in a `CommuterModule`. That module's composable draws a
 * heading and one `Text` per line.
 */
package com.galvedex.android.hdp.commuter.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import javax.inject.Inject

/** Creates the commute module; the hub list puts it in a hub card. */
class CommuterModuleFactory @Inject constructor() {
    fun create(stateResult: HdpUiStateResult<CommuterState>): HdpModuleType = CommuterModule(stateResult)
}

/** The commute's title and lines once built; nothing while loading or after an error. */
data class CommuterModule(private val stateResult: HdpUiStateResult<CommuterState>) : HdpModuleType {
    /**
     * Expansion state, visibility, the event handler and both callbacks are ignored, and no event
     * is sent.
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
        // Any result other than `Success` returns here before the heading is drawn.
        val state = (stateResult as? HdpUiStateResult.Success)?.uiState ?: return
        // Only the heading gets the caller's modifier, through `defaultTestTag`.
        Text(text = "Commute", style = Constellation.textStyle.bodyBold, modifier = defaultTestTag(modifier))
        // Lines are drawn in list order; an empty list leaves the heading alone.
        state.lines.forEach { Text(text = it) }
    }
}
