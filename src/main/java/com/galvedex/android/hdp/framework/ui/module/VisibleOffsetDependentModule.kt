package com.galvedex.android.hdp.framework.ui.module

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * A module drawn by [GetVisibleOffsetDependentComposable], which is told whether enough of the
 * module is on screen ([isAtVisibleOffsetThresholdPercentage]).
 */
interface VisibleOffsetDependentModule {

    /** True when [visibleOffsetPercentage] (0 to 1) reaches the module's threshold. */
    fun isAtVisibleOffsetThresholdPercentage(visibleOffsetPercentage: Float): Boolean

    @Composable
    fun GetVisibleOffsetDependentComposable(
        isAtVisibleOffsetThresholdPercentage: (() -> Boolean)?,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
    )
}
