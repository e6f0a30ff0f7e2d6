package com.galvedex.android.hdp.framework.ui.module

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * A module of the media stream behind the bottom sheet (photos, map, street view, tours), laid
 * out with [imageSpacing] between the stream's images.
 */
interface HdpMediaStreamModuleType : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // The base entry point draws the module with no spacing and ignores contractions nobody
        // listens to.
        GetComposable(
            expansionState,
            isModuleInView,
            eventHandler,
            modifier,
            0.dp,
            onModuleContracted ?: { _, _ -> },
            onModuleExpanded
        )
    }

    @Composable
    fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        imageSpacing: Dp,
        onModuleContracted: (Int, Int) -> Unit,
        onModuleExpanded: (Int) -> Unit
    )
}
