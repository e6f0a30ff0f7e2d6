package com.galvedex.android.hdp.framework.ui.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * What [HdpScrollingModules] hands the composable that renders one module of its list: the module,
 * its list key, whether it is on screen, and the page's callbacks.
 */
data class HdpUiModuleRenderParams(
    val moduleType: HdpModuleType,
    val itemKey: String,
    val expansionState: BottomSheetExpansionBehavior,
    val isModuleInView: Boolean,
    val eventHandler: (HdpUserEvent) -> Unit,
    val dataChipModifier: Modifier,
    val imageSpacing: Dp,
    val onModuleContracted: ((Int, Int) -> Unit)?,
    val onModuleExpanded: (Int) -> Unit,
    val bottomSheetExpandProgress: (() -> Float)?,
    val isAtVisibleOffsetThresholdPercentage: () -> Boolean,
)
