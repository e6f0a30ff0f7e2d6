/*
 * Registers four home-loans Compose destinations into a navigation graph when NavHost invokes it.
 * Each entry pairs a route string with optional typed path arguments, optional deep-link patterns,
 * enter and exit transitions, and a content object built from the same fragment and controller.
 * Every screen can therefore reach the fragment and the shared controller to navigate further.
 */
package com.galvedex.android.re.ui.finance

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink

class HomeLoansNavGraphBuilder(
    private val fragment: HomeLoansTabFragment,
    private val navController: NavHostController
) : (NavGraphBuilder) -> Unit {
    /**
     * NavHost calls this while building its graph. The host sets the start screen separately, so
     * the order of registration here does not select it.
     */
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // This screen opens both from in-app navigation and from any URI matching the home-loans
        // deep-link pattern.
        navGraphBuilder.composable(
            route = "home-loans-screen",
            deepLinks = listOf(navDeepLink { uriPattern = HomeLoansDestinations.homeLoansScreenDeepLink }),
            enterTransition = homeLoansEnterTransition,
            exitTransition = homeLoansExitTransition,
            content = HomeLoansScreenContent(fragment, navController)
        )
        // The path segment after the slash fills "action" and is parsed with
        // buyingPowerActionArgument. No deep link is registered, so only in-app navigation reaches
        // it.
        navGraphBuilder.composable(
            route = "buying-power-screen/{action}",
            arguments = listOf(
                navArgument("action") { type = buyingPowerActionArgument }
            ),
            enterTransition = buyingPowerEnterTransition,
            exitTransition = buyingPowerExitTransition,
            content = BuyingPowerContent(fragment, navController)
        )
        // The loanId segment comes from the route path or from a matching deep link URI.
        navGraphBuilder.composable(
            route = "pre-qual-dashboard/{loanId}",
            arguments = listOf(
                navArgument("loanId") { type = preQualLoanIdArgument }
            ),
            deepLinks = listOf(navDeepLink { uriPattern = HomeLoansDestinations.preQualDashboardDeepLink }),
            enterTransition = preQualEnterTransition,
            exitTransition = preQualExitTransition,
            content = PreQualDashboardContent(fragment, navController)
        )
        // This entry reuses the loanId placeholder but has no deep link.
        navGraphBuilder.composable(
            route = "guided-flow-screen/{loanId}",
            arguments = listOf(
                navArgument("loanId") { type = guidedFlowLoanIdArgument }
            ),
            enterTransition = guidedFlowEnterTransition,
            exitTransition = guidedFlowExitTransition,
            content = GuidedFlowContent(fragment, navController)
        )
    }
}
