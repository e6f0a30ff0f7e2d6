/*
 * Navigates to the items overview screen for a report, building the route string from the report
 * id passed in.
 */
package com.galvedex.android.property.condition.ui.host

import androidx.navigation.NavHostController

import com.galvedex.android.property.condition.ui.items.overview.ItemsOverviewNavRoute

internal class NavigateToItemsOverview(
    private val navController: NavHostController,
) : (Long) -> Unit {
    override fun invoke(reportId: Long) {
        // The new screen is pushed on top of the current entry, and nothing is popped.
        navController.navigate(ItemsOverviewNavRoute.createRoute(reportId))
    }
}
