/*
 * Controls the mark-condition dialog: Show carries the name and id of the chosen item, and Hide
 * carries no data.
 */
package com.galvedex.android.property.condition.ui.items.overview.state

import androidx.compose.runtime.internal.StabilityInferred

sealed interface MarkConditionDialogState {
    @StabilityInferred(parameters = 1)
    data class Show(
        val itemName: String,
        val itemId: Long,
    ) : MarkConditionDialogState

    @StabilityInferred(parameters = 1)
    data object Hide : MarkConditionDialogState
}
