package com.galvedex.android.re.ui.renterhub.compose

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.galvedex.android.buyingpower.pub.BuyingPowerScreenNavigation
import com.galvedex.android.rachelapplication.lib.data.model.FinancialDataState

/**
 * The renter's navigation graph: [startDestination] shows [content], and the buying power route
 * of [FinancialDataState.buyingPowerNavRouteQuery] shows the public buying power screen with the
 * renter's answers, through [navigation]; [routes] adds the application's other destinations.
 */
@Composable
fun RenterBuyingPowerNavigation(
    navController: NavHostController,
    startDestination: String,
    navigation: BuyingPowerScreenNavigation,
    routes: NavGraphBuilder.() -> Unit = {},
    content: @Composable () -> Unit,
) {
    val buyingPowerRoute = FinancialDataState.BUYING_POWER_NAV_ROUTE +
        FinancialDataState.BUYING_POWER_NAV_ARGUMENTS.joinToString("&", prefix = "?") { "$it={$it}" }
    NavHost(navController = navController, startDestination = startDestination) {
        composable(startDestination) { content() }
        composable(
            route = buyingPowerRoute,
            arguments = FinancialDataState.BUYING_POWER_NAV_ARGUMENTS.map {
                navArgument(it) {
                    type = NavType.StringType
                    nullable = true
                }
            },
            // The route is called by its own invoke: a class whose supertype is a composable function
            // type has no invoke for the navigation host's generic call.
            content = { entry -> RentalApplicationRoute(navigation, navController)(this, entry) },
        )
        routes()
    }
}
