package com.galvedex.android.property.condition.ui.summary

import androidx.compose.runtime.MutableState

/**
 * Handles toggling the expanded state of the Full Report section.
 *
 * @property fullReportExpanded Mutable state tracking whether the Full Report section is expanded.
 */
internal class FullReportToggle(private val fullReportExpanded: MutableState<Boolean>) : () -> Unit {
    /**
     * Same flip as the other section toggles: each call inverts the current expanded flag.
     */
    override fun invoke() {
        fullReportExpanded.value = !fullReportExpanded.value
    }
}
