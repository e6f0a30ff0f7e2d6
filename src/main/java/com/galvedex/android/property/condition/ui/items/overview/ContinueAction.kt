/*
 * Decides what the overview screen's continue button does: it sends Next when every component is
 * reviewed, and otherwise opens the mark-all-as-good dialog.
 */
package com.galvedex.android.property.condition.ui.items.overview

import androidx.compose.runtime.MutableState

import com.galvedex.android.property.condition.ui.items.overview.state.ItemsOverviewState

internal class ContinueAction(
    private val content: ItemsOverviewState.Content,
    private val onAction: (ItemsOverviewAction) -> Unit,
    private val showMarkAllAsGoodDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (content.areAllComponentsReviewed) {
            onAction(ItemsOverviewAction.Next)
        } else {
            // Only sets the shared dialog flag, so no action reaches the callback on this branch.
            showMarkAllAsGoodDialog.value = true
        }
    }
}
