/*
 * Turns each items-overview navigation action into a call on the NavHostController. reportId is
 * read from the view model when the action arrives, so the summary route is built for the current
 * report. Exit is passed to the caller's onExit.
 */
package com.galvedex.android.property.condition.ui.host

import androidx.navigation.NavHostController

import com.galvedex.android.property.condition.ui.items.overview.ItemsOverviewNavigationAction
import com.galvedex.android.property.condition.ui.items.overview.ItemsOverviewViewModel
import com.galvedex.android.property.condition.ui.summary.SummaryNavRoute

/**
 * Handler for ItemsOverview navigation actions
 */
internal class ItemsOverviewActionHandler(
    private val onExit: () -> Unit,
    private val navController: NavHostController,
    private val viewModel: ItemsOverviewViewModel
) : (ItemsOverviewNavigationAction) -> Unit {
    override fun invoke(navAction: ItemsOverviewNavigationAction) {
        when (navAction) {
            is ItemsOverviewNavigationAction.Exit -> onExit()
            is ItemsOverviewNavigationAction.GoBack -> {
                navController.navigateUp()
            }
            is ItemsOverviewNavigationAction.Next -> {
                navController.navigate(SummaryNavRoute.createRoute(viewModel.reportId))
            }
            is ItemsOverviewNavigationAction.GoToSummaryAndClearBackstack -> {
                // IntroPopUpOptions pops the intro route and every entry above it before summary
                // opens, so back from summary does not return to the intro or item screens.
                navController.navigate(
                    SummaryNavRoute.createRoute(viewModel.reportId),
                    IntroPopUpOptions
                )
            }
        }
    }
}
