/*
 * Builds the navigation host for the report flow, inside a Scaffold that reserves space for the
 * navigation bars and shows snackbars. The graph always starts at the intro route and registers
 * seven destinations, each with a view model from tangleViewModel. After the host is composed, a
 * handler moves straight to the summary or to a deep link, and both remove intro from the back
 * stack. Snackbar requests travel from handleSigningResult through onShowSnackbar into one shared
 * mutable state, which an effect shows and then clears.
 */
package com.galvedex.android.property.condition.ui.host

import android.content.Context
import android.net.Uri
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.property.condition.R
import com.galvedex.android.property.condition.navigation.addDestination
import com.galvedex.android.property.condition.ui.agreement.ReportAgreementNavRoute
import com.galvedex.android.property.condition.ui.agreement.ReportAgreementScreen
import com.galvedex.android.property.condition.ui.agreement.ReportAgreementScreenViewModel
import com.galvedex.android.property.condition.ui.conditiondetails.ConditionDetailsNavRoute
import com.galvedex.android.property.condition.ui.conditiondetails.ConditionDetailsScreen
import com.galvedex.android.property.condition.ui.conditiondetails.ConditionDetailsScreenViewModel
import com.galvedex.android.property.condition.ui.intro.IntroNavRoute
import com.galvedex.android.property.condition.ui.intro.IntroScreen
import com.galvedex.android.property.condition.ui.intro.IntroScreenViewModel
import com.galvedex.android.property.condition.ui.items.overview.ItemsOverviewNavRoute
import com.galvedex.android.property.condition.ui.items.overview.ItemsOverviewScreen
import com.galvedex.android.property.condition.ui.items.overview.ItemsOverviewViewModel
import com.galvedex.android.property.condition.ui.preview.PreviewReportNavRoute
import com.galvedex.android.property.condition.ui.preview.PreviewReportScreen
import com.galvedex.android.property.condition.ui.preview.PreviewReportScreenViewModel
import com.galvedex.android.property.condition.ui.shared.PropertyConditionSnackbarState
import com.galvedex.android.property.condition.ui.sign.SignReportNavRoute
import com.galvedex.android.property.condition.ui.sign.SignReportResult
import com.galvedex.android.property.condition.ui.sign.SignReportScreen
import com.galvedex.android.property.condition.ui.sign.SignReportViewModel
import com.galvedex.android.property.condition.ui.summary.SummaryNavRoute
import com.galvedex.android.property.condition.ui.summary.SummaryScreen
import com.galvedex.android.property.condition.ui.summary.SummaryScreenViewModel
import com.galvedex.android.property.condition.util.DeeplinkFunctions
import com.galvedex.android.util.ZLog
import tangle.viewmodel.compose.tangleViewModel

/**
 * Entry point for the Property Condition feature
 *
 * The [PropertyConditionNavHost] sets up a [NavHost] that will house all the screens in the Compose Property Condition experience.
 */

@Suppress("LongMethod")
@Composable
fun PropertyConditionNavHost(
    deeplinkUrl: String?,
    reportId: Long?,
    action: DashboardAction?,
    onExit: () -> Unit,
) {
    val navController = rememberNavController()
    val context = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }
    val snackbarState = remember { mutableStateOf<PropertyConditionSnackbarState?>(null) }
    // An explicit reportId wins over one parsed from the deep link. Because remember has no keys,
    // this runs once and later changes to either argument are ignored. The !! throws if both
    // inputs are null or the parse yields null.
    val resolvedReportId = remember {
        reportId ?: deeplinkUrl?.let { DeeplinkFunctions.getReportIdFromDeeplink(it) }
    }!!
    // Reading the value here subscribes this composable, so each new message becomes a fresh key
    // for the effect below.
    val currentSnackbarMessage = snackbarState.value

    // showSnackbar suspends until the snackbar is dismissed, and then the state is cleared to
    // null. That null is a new key, so the effect relaunches, finds nothing and sets null again. A
    // newer message that arrives first cancels the running effect, which dismisses the current
    // snackbar before the new one is shown. Only the message text is used here.
    LaunchedEffect(currentSnackbarMessage) {
        snackbarState.value?.let { snackbarHostState.showSnackbar(it.message) }
        snackbarState.value = null
    }

    // Scaffold content only insets for the navigation bars
    Scaffold(
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState,
                snackbar = { snackbarData -> Snackbar(snackbarData = snackbarData) }
            )
        },
        contentWindowInsets = WindowInsets.navigationBars
    ) { scaffoldPadding ->
        AnimatedNavHost(
            navController = navController,
            modifier = Modifier.padding(scaffoldPadding).fillMaxSize(),
            builder = {
                propertyConditionNavGraph(
                    navController = navController,
                    reportId = resolvedReportId,
                    context = context,
                    onExit = onExit,
                    onShowSnackbar = { message -> snackbarState.value = message }
                )
            }
        )
    }

    // Handle deep navigation after NavHost is initialized
    if (action != null && reportId != null) {
        // The dashboard path needs both the action and the caller's own reportId. Otherwise
        // DeeplinkHandler runs with the resolved id, and it does nothing when deeplinkUrl is null,
        // which leaves intro showing.
        DashboardActionHandler(action, reportId, navController)
    } else {
        DeeplinkHandler(deeplinkUrl, resolvedReportId, navController)
    }
}

/**
 * Registers every destination of the flow. The context is captured only so handleSigningResult can
 * load its snackbar strings.
 */
internal fun NavGraphBuilder.propertyConditionNavGraph(
    navController: NavHostController,
    reportId: Long,
    onShowSnackbar: (PropertyConditionSnackbarState) -> Unit,
    context: Context,
    onExit: () -> Unit,
) {
    // Intro is the only route built from an instance carrying reportId. The other routes are
    // registered as objects.
    IntroNavRoute(reportId).addDestination(this) {
        val introViewModel: IntroScreenViewModel = tangleViewModel()

        // remember(onExit) keeps the same lambda instance across recompositions until onExit
        // itself changes.
        IntroScreen(
            viewModel = introViewModel,
            onGetStartedClicked = NavigateToItemsOverview(navController),
            onNavigateToSummary = NavigateToSummary(navController, reportId),
            onExit = remember(onExit) { { onExit() } }
        )
    }

    ItemsOverviewNavRoute.addDestination(this) {
        val itemsOverviewViewModel: ItemsOverviewViewModel = tangleViewModel()

        ItemsOverviewScreen(
            viewModel = itemsOverviewViewModel,
            onNavigation = ItemsOverviewActionHandler(onExit, navController, itemsOverviewViewModel)
        )
    }

    SummaryNavRoute.addDestination(this) {
        val summaryViewModel: SummaryScreenViewModel = tangleViewModel()

        SummaryScreen(
            viewModel = summaryViewModel,
            onExit = onExit,
            onAction = SummaryScreenActionHandler(navController, onExit, summaryViewModel)
        )
    }

    ConditionDetailsNavRoute.addDestination(this) {
        val conditionDetailsViewModel: ConditionDetailsScreenViewModel = tangleViewModel()

        ConditionDetailsScreen(
            viewModel = conditionDetailsViewModel,
            onDismiss = { navController.popBackStack() }
        )
    }

    ReportAgreementNavRoute.addDestination(this) {
        val reportAgreementViewModel: ReportAgreementScreenViewModel = tangleViewModel()

        ReportAgreementScreen(
            viewModel = reportAgreementViewModel,
            onExit = PopBackToSummaryCallback(navController, reportAgreementViewModel),
            onNext = NavigateToSignReportCallback(navController, reportAgreementViewModel)
        )
    }

    PreviewReportNavRoute.addDestination(this) {
        val previewViewModel: PreviewReportScreenViewModel = tangleViewModel()

        PreviewReportScreen(
            viewModel = previewViewModel,
            onExit = { navController.popBackStack() }
        )
    }

    SignReportNavRoute.addDestination(this) {
        val signReportViewModel: SignReportViewModel = tangleViewModel()

        SignReportScreen(
            viewModel = signReportViewModel,
            onResult = { status ->
                handleSigningResult(
                    status = status,
                    reportId = signReportViewModel.reportId,
                    navController = navController,
                    context = context,
                    onShowSnackbar = onShowSnackbar
                )
            }
        )
    }
}

/**
 * Shows a snackbar for the result of the signing process, if needed, and returns to the summary screen.
 *
 * @param status The result of the signing process
 * @param reportId The id of the report being signed
 * @param navController Compose implementation of the NavController, for navigating to another screen
 * @param context The context of the current screen
 * @param onShowSnackbar Called when a snackbar should be displayed.
 */
internal fun handleSigningResult(
    status: SignReportResult,
    reportId: Long,
    navController: NavHostController,
    context: Context,
    onShowSnackbar: (PropertyConditionSnackbarState) -> Unit
) {
    // Every branch pops back to the summary route for reportId and keeps summary itself (inclusive
    // = false). For example, summary → agreement → sign becomes just summary. If no matching
    // summary entry is on the stack, popBackStack returns false and nothing is popped.
    when (status) {
        SignReportResult.Success -> {
            val message = context.getString(R.string.pcr_signing_complete)
            // Success passes true as the second positional argument, while the error branch leaves
            // it at its default and names snackbarType.
            onShowSnackbar(PropertyConditionSnackbarState(message, true, SnackbarType.SUCCESS))
            navController.popBackStack(SummaryNavRoute.createRoute(reportId), inclusive = false)
        }

        SignReportResult.Exit -> {
            // A plain exit returns to the summary without any snackbar.
            navController.popBackStack(SummaryNavRoute.createRoute(reportId), inclusive = false)
        }
        SignReportResult.Error -> {
            val message = context.getString(R.string.pcr_signing_error)
            onShowSnackbar(PropertyConditionSnackbarState(message, snackbarType = SnackbarType.CRITICAL))
            navController.popBackStack(SummaryNavRoute.createRoute(reportId), inclusive = false)
        }
    }
}

@Composable
private fun DashboardActionHandler(action: DashboardAction, reportId: Long, navController: NavHostController) {
    // The effect is keyed on action and reportId, so this navigation runs once per distinct pair
    // rather than on every recomposition.
    LaunchedEffect(action, reportId) {
        when (action) {
            // View and Sign both open the summary. Popping intro inclusively means Back from the
            // summary leaves the flow instead of revisiting intro. Any other action leaves the
            // user on intro.
            DashboardAction.View, DashboardAction.Sign -> {
                navController.navigate(SummaryNavRoute.createRoute(reportId)) {
                    // The pop target is the raw route template string, which must match the start
                    // destination declared in AnimatedNavHost.
                    popUpTo("intro?reportId={reportId}") { inclusive = true }
                }
            }

            else -> Unit
        }
    }
}

@Composable
private fun DeeplinkHandler(deeplinkUrl: String?, reportId: Long, navController: NavHostController) {
    // The effect is keyed only on deeplinkUrl, so a changed reportId alone does not repeat the
    // navigation.
    LaunchedEffect(deeplinkUrl) {
        if (deeplinkUrl != null) {
            try {
                // navigate with a Uri throws IllegalArgumentException when no destination in the
                // graph matches the deep link.
                navController.navigate(
                    Uri.parse(deeplinkUrl),
                    NavOptions.Builder()
                        .setPopUpTo(route = "intro?reportId={reportId}", inclusive = true)
                        .build()
                )
            } catch (e: IllegalArgumentException) {
                // On an unmatched link the error is logged and the user falls back to the summary
                // for the resolved id, with intro removed as on the success path.
                ZLog.error("$e: ${e.message}")
                navController.navigate(SummaryNavRoute.createRoute(reportId)) {
                    popUpTo("intro?reportId={reportId}") { inclusive = true }
                }
            }
        }
    }
}

@Composable
private fun AnimatedNavHost(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    builder: NavGraphBuilder.() -> Unit
) {
    // Forward navigation slides content to the left and back navigation slides it to the right, so
    // the motion reflects the direction.
    NavHost(
        navController = navController,
        // Intro is always the first screen when the activity has started
        startDestination = "intro?reportId={reportId}",
        modifier = modifier,
        enterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left) },
        exitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left) },
        popEnterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right) },
        popExitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right) },
        builder = builder
    )
}
