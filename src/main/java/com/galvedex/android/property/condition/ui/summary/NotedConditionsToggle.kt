package com.galvedex.android.property.condition.ui.summary

import androidx.compose.runtime.MutableState

/**
 * Toggles the expanded state of the Noted Conditions section on/off when tapped.
 *
 * @param notedConditionsExpanded Mutable state tracking whether the Noted Conditions section is expanded.
 */
internal class NotedConditionsToggle(private val notedConditionsExpanded: MutableState<Boolean>) : () -> Unit {
    /**
     * Flips rather than sets the flag, so each tap alternates open and closed starting from
     * whatever value the state holds.
     */
    override fun invoke() {
        notedConditionsExpanded.value = !notedConditionsExpanded.value
    }
}
