/*
 * Describes the home loans tab's navigation: its deep link patterns, the animation each
 * destination enters and leaves with, the argument types, and one content lambda per destination.
 * Each content lambda is built from the tab fragment and the tab's nav controller, and it calls
 * back into that fragment. HomeLoansNavHost passes the same controller and fragment to
 * HomeLoansNavHostContent, which builds the graph from these pieces.
 */
package com.galvedex.android.re.ui.finance

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.rememberNavController

/** The links that open the home loans tab's destinations (see HomeLoansTabZGLinkHandler and HomeLoansPreApprovalDashboardHandler). */
object HomeLoansDestinations {
    const val homeLoansScreenDeepLink = "zillow://home-loans-tab"
    /**
     * The {loanId} placeholder names the query value that a matching deep link puts into the
     * entry's loanId argument, which PreQualDashboardContent reads with getString.
     */
    const val preQualDashboardDeepLink = "zillow://homeloans/L1_dashboard?loanId={loanId}"
}

private typealias Enter = AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition
private typealias Exit = AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition

/**
 * The landing page fades. The pushed screens slide: slideInHorizontally { it } starts a full width
 * away on the positive x side and moves to zero, so on a 1080-pixel-wide host a screen enters from
 * offset 1080, and slideOutHorizontally { it } leaves toward that same side.
 */
internal val homeLoansEnterTransition: Enter = { fadeIn() }
internal val homeLoansExitTransition: Exit = { fadeOut() }
internal val buyingPowerEnterTransition: Enter = { slideInHorizontally { it } }
internal val buyingPowerExitTransition: Exit = { slideOutHorizontally { it } }
internal val preQualEnterTransition: Enter = { slideInHorizontally { it } }
internal val preQualExitTransition: Exit = { slideOutHorizontally { it } }
internal val guidedFlowEnterTransition: Enter = { slideInHorizontally { it } }
internal val guidedFlowExitTransition: Exit = { slideOutHorizontally { it } }

/**
 * StringType accepts null, so a route or link without the argument still reaches its screen;
 * PreQualDashboardContent then passes a null loanId.
 */
internal val buyingPowerActionArgument: NavType<String?> = NavType.StringType
internal val preQualLoanIdArgument: NavType<String?> = NavType.StringType
internal val guidedFlowLoanIdArgument: NavType<String?> = NavType.StringType

/**
 * This matches the content parameter of a navigation-compose composable destination, so these
 * lambdas plug straight into the graph.
 */
private typealias Content = @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

/** The landing page of the tab. */
internal fun HomeLoansScreenContent(fragment: HomeLoansTabFragment, navController: NavHostController): Content =
    { fragment.HltComposable(navController) }

/** The buying power screen, for the route's action. */
internal fun BuyingPowerContent(fragment: HomeLoansTabFragment, navController: NavHostController): Content =
    { entry -> fragment.BuyingPowerComposable(navController, entry) }

/** The pre-approval dashboard of the route's (or link's) loan. */
internal fun PreQualDashboardContent(fragment: HomeLoansTabFragment, navController: NavHostController): Content =
    { entry -> fragment.PreQualificationDashboardComposable(navController, entry.arguments?.getString("loanId")) }

/** The native assets guided flow (instant income verification) of the route's loan. */
internal fun GuidedFlowContent(fragment: HomeLoansTabFragment, navController: NavHostController): Content =
    {
        with(fragment) {
            // Back pops the tab's own nav stack. Escape and web links open through launchUrl with
            // the host activity. A link token goes to plaidLinkViewModel, whose plaidLinkResult
            // the screen receives. requireActivity and requireContext throw if a callback fires
            // while the fragment is detached.
            instantVerificationNavigation.InstantVerificationScreen(
                plaidLinkResult = plaidLinkViewModel.plaidLinkResult,
                onBack = { navController.popBackStack() },
                onEscapeAction = { url -> launchUrl(requireActivity(), url) },
                onEmail = { email -> composeEmail(email) },
                onPhone = { phone -> dialNumber(phone) },
                onTextOrCall = { phone -> callOrTextNumber(requireContext(), phone) },
                onLinkPlaid = { token -> plaidLinkViewModel.onLaunchPlaidLink(token) },
                onWeb = { uri -> launchUrl(requireActivity(), uri.toString()) },
            )
        }
    }

/** The tab's navigation host, from the landing page. */
@Composable
internal fun HomeLoansNavHost(controller: NavHostController = rememberNavController(), fragment: HomeLoansTabFragment) {
    // A controller passed by the caller is used as is; the default one is remembered, so
    // recomposition keeps the same back stack.
    HomeLoansNavHostContent(controller, fragment).Content()
}
