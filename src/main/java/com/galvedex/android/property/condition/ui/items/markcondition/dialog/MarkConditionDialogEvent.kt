/*
 * Lists the events the mark-condition dialogs send back to their handler. Only the conflict
 * override carries data; the other four are data objects that just signal a choice.
 */
package com.galvedex.android.property.condition.ui.items.markcondition.dialog

import com.galvedex.android.property.condition.ui.items.overview.state.ItemStatus

sealed interface MarkConditionDialogEvent {
    data class OverrideConflict(
        val condition: ItemStatus,
        val notes: String,
        val replacementCost: String,
    ) : MarkConditionDialogEvent

    data object DismissUpdateConflictDialog : MarkConditionDialogEvent

    data object DismissDeleteConflictDialog : MarkConditionDialogEvent

    data object DeleteItem : MarkConditionDialogEvent

    data object Dismiss : MarkConditionDialogEvent
}
