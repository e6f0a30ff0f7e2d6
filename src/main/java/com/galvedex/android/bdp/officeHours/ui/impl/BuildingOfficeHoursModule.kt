/*
 * Wraps a ready BuildingOfficeHoursState as an HdpModuleType so the module framework can show it.
 * GetComposable passes only that state and the modifier to the BuildingOfficeHours composable.
 */
package com.galvedex.android.bdp.officeHours.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.bdp.officeHours.ui.BuildingOfficeHoursState
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

class BuildingOfficeHoursModule(
    private val state: BuildingOfficeHoursState
) : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // The expansion state, visibility flag, event handler and expand/contract callbacks go
        // unused, so this module does not react to the bottom sheet and sends no user events.
        BuildingOfficeHours(
            state = state,
            modifier = modifier
        )
    }
}
