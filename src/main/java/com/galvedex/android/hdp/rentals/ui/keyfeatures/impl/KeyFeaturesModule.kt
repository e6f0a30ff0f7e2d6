/*
 * Adapts a KeyFeaturesState into an HDP module: the state is captured at construction, and
 * whenever the module's composable is requested it renders KeyFeatures with that state and the
 * caller's modifier.
 */
package com.galvedex.android.hdp.rentals.ui.keyfeatures.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeaturesState

class KeyFeaturesModule(private val state: KeyFeaturesState) : HdpModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((tabId: Int, moduleId: Int) -> Unit)?,
        onModuleExpanded: (tabId: Int) -> Unit
    ) {
        // Output depends only on the held state and the given modifier.
        KeyFeatures(
            state = state,
            modifier = modifier
        )
    }
}
