/*
 * Renders a facts-and-features section from a possibly absent state result. The module keeps the
 * result it was built with. When asked for its composable, it draws FactsAndFeatures for a Success
 * result and passes along the modifier, event handler, module margin and expand and contract
 * callbacks.
 */
package com.galvedex.android.hdp.factsandfeatures.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesState
import com.galvedex.android.hdp.factsandfeatures.ui.impl.compose.FactsAndFeatures
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

/**
 * A null state draws nothing, the same as Loading and Error.
 */
class FactsAndFeaturesModule(
    private val state: HdpUiStateResult<FactsAndFeaturesState>?,
) : HdpModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((index: Int, scrollOffset: Int) -> Unit)?,
        onModuleExpanded: (scrollOffset: Int) -> Unit,
    ) {
        when (val uiState = state) {
            // Nothing is shown until the state has loaded successfully.
            is HdpUiStateResult.Error, is HdpUiStateResult.Loading, null -> Unit
            is HdpUiStateResult.Success -> {
                // Horizontal padding comes from getHdpUiModuleMargin rather than a fixed value
                // here. The modifier and callbacks are passed on unchanged, so expansion and
                // contraction reporting stays with FactsAndFeatures.
                FactsAndFeatures(
                    state = uiState.uiState,
                    moduleHorizontalPadding = getHdpUiModuleMargin(),
                    modifier = modifier,
                    eventHandler = eventHandler,
                    onModuleContracted = onModuleContracted,
                    onModuleExpanded = onModuleExpanded,
                )
            }
        }
    }
}
