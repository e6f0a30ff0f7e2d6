/*
 * Calls the view model's load each time it is invoked.
 */
package com.galvedex.android.property.condition.ui.items.overview

internal class ReloadItems(
    private val viewModel: ItemsOverviewViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.load()
    }
}
