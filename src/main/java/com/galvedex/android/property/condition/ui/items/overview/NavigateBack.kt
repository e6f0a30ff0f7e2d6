/*
 * Wraps the navigation callback and sends the GoBack navigation action each time it is invoked.
 */
package com.galvedex.android.property.condition.ui.items.overview

internal class NavigateBack(
    private val onNavigation: (ItemsOverviewNavigationAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onNavigation(ItemsOverviewNavigationAction.GoBack)
    }
}
