/*
 * Wraps an at-a-glance state result as a home-details module that the framework renders through
 * GetComposable. AtAGlanceModuleTypeFactoryImpl creates one module per state result. Only a
 * successful result draws anything; a null result or any other kind of result composes nothing.
 */
package com.galvedex.android.hdp.ataglance.ui.impl

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.hdp.ataglance.ui.AtAGlanceModule
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceState
import com.galvedex.android.hdp.ataglance.ui.impl.compose.AtAGlance
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

/**
 * At a glance module implementation class.
 */
internal data class AtAGlanceModuleImpl(
    private val stateResult: HdpUiStateResult<AtAGlanceState>?
) : HdpModuleType, AtAGlanceModule {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((moduleTop: Int, moduleBottom: Int) -> Unit)?,
        onModuleExpanded: (modulePosition: Int) -> Unit
    ) {
        // Only the Success case carries a uiState to render. The caller's modifier is kept and
        // extended to fill the full width.
        if (stateResult is HdpUiStateResult.Success) {
            AtAGlance(
                state = stateResult.uiState,
                modifier = modifier
                    .fillMaxWidth()
                    .defaultTestTag(),
            )
        }
    }
}
