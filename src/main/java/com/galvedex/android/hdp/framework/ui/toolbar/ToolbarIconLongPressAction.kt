package com.galvedex.android.hdp.framework.ui.toolbar

import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

// Shows the tooltip on long press and performs long-press haptic feedback
internal class ToolbarIconLongPressAction(
    private val hapticFeedback: HapticFeedback,
    private val tooltipShown: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The tooltip flag is set before haptics, so it shows even if feedback does nothing.
        tooltipShown.value = true
        hapticFeedback.performHapticFeedback(HapticFeedbackType.Companion.LongPress)
    }
}
