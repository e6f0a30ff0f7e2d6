/*
 * Defines the user actions the mark condition screen can emit: Save carries the chosen status plus
 * the note and replacement cost as raw text, DeletePhoto names an image by id, and the rest carry
 * no data.
 */
package com.galvedex.android.property.condition.ui.items.markcondition

import com.galvedex.android.property.condition.ui.items.overview.state.ItemStatus

/**
 * User events for marking an item's condition
 */
sealed interface MarkConditionEvent {
    data class Save(val condition: ItemStatus, val note: String, val replacementCost: String) : MarkConditionEvent
    data class DeletePhoto(val itemImageId: Long) : MarkConditionEvent
    data object DeleteItem : MarkConditionEvent
    data object Dismiss : MarkConditionEvent
    data object AddPhoto : MarkConditionEvent
    data object ClearSnackbarEvent : MarkConditionEvent
    data object DismissFileCaptureMenu : MarkConditionEvent
    data object CancelUpload : MarkConditionEvent
}
