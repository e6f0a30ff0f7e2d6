/*
 * Wraps the student housing banner as an HdpModuleType, so the framework can place it among its
 * other modules.
 */
package com.galvedex.android.bdp.studenthousing.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

class BdpStudentHousingBannerModule : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // Only the modifier is passed on. Expansion state, visibility, the event handler and the
        // expand and contract callbacks are ignored, so the banner does not react to the sheet.
        BdpStudentHousingBanner(modifier = modifier)
    }
}
