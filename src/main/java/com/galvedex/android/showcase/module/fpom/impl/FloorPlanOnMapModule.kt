/*
 * Renders the floor-plan-on-map content as a page module whose UI depends on how far it is
 * scrolled into view. GetVisibleOffsetDependentComposable passes the optional visibility lambda to
 * FloorPlanOnMap as isMapInView, together with the event handler and sizing modifier.
 * GetComposable draws nothing, so the map appears only through the offset-dependent entry point.
 */
package com.galvedex.android.showcase.module.fpom.impl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import androidx.compose.ui.unit.Dp
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.VisibleOffsetDependentModule
import com.galvedex.android.showcase.module.fpom.impl.state.FloorPlanOnMapState
import com.galvedex.android.showcase.module.fpom.impl.ui.FloorPlanOnMap

internal data class FloorPlanOnMapModule(val state: FloorPlanOnMapState) :
    HdpModuleType, VisibleOffsetDependentModule {

    @Composable
    override fun getHdpUiModuleMargin(): Dp {
        // Hairline has zero thickness, so the module adds no margin of its own around the map.
        return Dp.Hairline
    }

    override fun isAtVisibleOffsetThresholdPercentage(
        visibleOffsetPercentage: Float
    ): Boolean {
        // The comparison is inclusive: 0.6 returns true, while 0.61 returns false.
        return visibleOffsetPercentage <= THRESHOLD_VISIBLE_OFFSET_PERCENTAGE
    }

    @UiComposable
    @Composable
    override fun GetVisibleOffsetDependentComposable(
        isAtVisibleOffsetThresholdPercentage: (() -> Boolean)?,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            FloorPlanOnMap(
                state = state,
                isMapInView = isAtVisibleOffsetThresholdPercentage,
                eventHandler = eventHandler,
                modifier = modifier
                    .aspectRatio(ratio = ASPECT_RATIO_1_36)
                    .fillMaxWidth())
        }
    }

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // No-op
    }

    private companion object {
        const val THRESHOLD_VISIBLE_OFFSET_PERCENTAGE = 0.6f
        const val ASPECT_RATIO_1_36 = 1.36f
    }
}
