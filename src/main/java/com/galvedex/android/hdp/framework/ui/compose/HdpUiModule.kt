package com.galvedex.android.hdp.framework.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpDataChipModuleType
import com.galvedex.android.hdp.framework.ui.module.HdpMediaStreamModuleType
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.VisibleOffsetDependentModule

/**
 * Draws one module of a details page: a module that [moduleFilterPredicate] accepts is drawn by
 * [customContentComposables]; a module drawn by how much of it is in view gets [isAtVisibleOffsetThresholdPercentage]; a data chip gets [dataChipModifier] and the sheet's expand progress,
 * a media stream module the [imageSpacing] between images; any other module its own content.
 */
@Composable
fun HdpUiModule(
    moduleType: HdpModuleType,
    expansionState: BottomSheetExpansionBehavior,
    isModuleInView: Boolean,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier,
    dataChipModifier: Modifier = Modifier,
    imageSpacing: Dp = 0.dp,
    onModuleContracted: ((Int, Int) -> Unit)? = null,
    onModuleExpanded: (Int) -> Unit,
    bottomSheetExpandProgress: (() -> Float)? = null,
    isAtVisibleOffsetThresholdPercentage: (() -> Boolean)? = null,
    moduleFilterPredicate: (HdpModuleType) -> Boolean = { false },
    customContentComposables: @Composable (HdpModuleType) -> Unit = {},
) {
    when {
        moduleFilterPredicate(moduleType) -> customContentComposables(moduleType)
        moduleType is HdpDataChipModuleType -> moduleType.GetComposable(
            expansionState, isModuleInView, eventHandler, modifier, dataChipModifier,
            onModuleContracted, onModuleExpanded, bottomSheetExpandProgress,
        )
        moduleType is VisibleOffsetDependentModule -> moduleType.GetVisibleOffsetDependentComposable(
            isAtVisibleOffsetThresholdPercentage, eventHandler, modifier,
        )
        moduleType is HdpMediaStreamModuleType -> moduleType.GetComposable(
            expansionState, isModuleInView, eventHandler, modifier, imageSpacing,
            onModuleContracted ?: { _, _ -> }, onModuleExpanded,
        )
        else -> moduleType.GetComposable(
            expansionState, isModuleInView, eventHandler, modifier, onModuleContracted, onModuleExpanded,
        )
    }
}
