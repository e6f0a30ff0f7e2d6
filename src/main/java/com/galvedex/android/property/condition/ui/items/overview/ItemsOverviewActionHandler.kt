/*
 * Passes every screen action unchanged to the view model's handleAction, so UI code can use it as
 * a plain callback.
 */
package com.galvedex.android.property.condition.ui.items.overview

internal class ItemsOverviewActionHandler(
    private val viewModel: ItemsOverviewViewModel,
) : (ItemsOverviewAction) -> Unit {
    override fun invoke(action: ItemsOverviewAction) {
        viewModel.handleAction(action)
    }
}
