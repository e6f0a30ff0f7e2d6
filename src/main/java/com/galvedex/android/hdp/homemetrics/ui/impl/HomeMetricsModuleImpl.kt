/*
 * Adapts a HomeMetricsModuleState to the HdpModuleType contract by drawing it with the HomeMetrics
 * composable.
 */
package com.galvedex.android.hdp.homemetrics.ui.impl

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.homemetrics.ui.HomeMetricsModuleState
import com.galvedex.android.hdp.homemetrics.ui.impl.compose.HomeMetrics

/**
 * Implementation of [HdpModuleType] for [HomeMetricsModuleState].
 */
public data class HomeMetricsModuleImpl(
    private val homeMetricsModuleState: HomeMetricsModuleState,
) : HdpModuleType {
    /**
     * Only the state and modifier are used. Expansion state, visibility, the event handler and
     * both expand/contract callbacks are ignored, so this module draws the same content and sends
     * no events.
     */
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // fillMaxWidth is chained after the caller's modifier so the metrics row spans the width
        // it is given.
        HomeMetrics(homeMetricsModuleState, modifier.fillMaxWidth())
    }
}
