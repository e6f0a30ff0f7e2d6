/*
 * Sends the GoBack action to the given action callback each time it is invoked.
 */
package com.galvedex.android.property.condition.ui.items.overview

internal class GoBackAction(
    private val onAction: (ItemsOverviewAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(ItemsOverviewAction.GoBack)
    }
}
