/*
 * Runs the tour agreement flow as a two-screen Compose navigation graph driven by the entry view
 * model's state. An effect watches that state. When the feature is on, it fetches the agreement.
 * On success, if the buyer is the current user and login modules exist, it passes the first module
 * to the login view model and opens the login route. The home route shows the entry screen with
 * the same state. The login route shows the login screen, whose callback closes the host activity.
 */
package com.galvedex.android.touring.touragreement.impl.presentation.navigation

import android.app.Activity
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.galvedex.android.touring.touragreement.impl.presentation.screens.entry.EntryScreen
import com.galvedex.android.touring.touragreement.impl.presentation.screens.entry.EntryViewModel
import com.galvedex.android.touring.touragreement.impl.presentation.screens.entry.EntryViewState
import com.galvedex.android.touring.touragreement.impl.presentation.screens.login.LoginBaseScreen
import com.galvedex.android.touring.touragreement.impl.presentation.screens.login.LoginViewModel
import tangle.viewmodel.compose.tangleViewModel

@Composable
fun TourAgreementNavGraph(
    controller: NavHostController = rememberNavController(),
    entryViewModel: EntryViewModel = tangleViewModel(),
    loginViewModel: LoginViewModel = tangleViewModel()
) {
    // Each new emission recomposes this graph and restarts the effect keyed on it.
    val state by entryViewModel.state.collectAsState()
    val context = LocalContext.current

    // The effect restarts only when the state changes to an unequal value, so it does not fetch
    // again for a repeated FeatureOn.
    LaunchedEffect(state) {
        if (state == EntryViewState.FeatureOn) {
            entryViewModel.fetchTourAgreement()
        } else if (state is EntryViewState.Success) {
            (state as EntryViewState.Success).data.buyer?.let {
                if (it.isCurrentUser()) {
                    (state as EntryViewState.Success).data.agreementLoginView?.modules?.let {
                        // Only the first module goes to the login view model, and any others are
                        // ignored here.
                        loginViewModel.setWrongAccount(it.first())
                        controller.navigate(TourAgreementRoutes.Login.route) {
                            // Home is kept on the back stack, so Back from login goes to the entry
                            // screen.
                            popUpTo(TourAgreementRoutes.Home.route)
                        }
                    }
                }
            }
        }
    }

    NavHost(navController = controller, startDestination = TourAgreementRoutes.Home.route) {
        composable(
            route = TourAgreementRoutes.Home.route,
            enterTransition = { fadeIn(tween(300)) },
            exitTransition = { fadeOut(tween(300)) },
            popEnterTransition = { slideIntoContainer(SlideDirection.End, tween(300)) }
        ) {
            EntryScreen(state)
        }

        composable(
            route = TourAgreementRoutes.Login.route,
            enterTransition = { fadeIn(tween(300)) },
            exitTransition = { fadeOut(tween(300)) },
            popEnterTransition = { slideIntoContainer(SlideDirection.End, tween(300)) }
        ) {
            // The activity is finished only if the context is an Activity, and otherwise the
            // callback does nothing.
            LoginBaseScreen(loginViewModel) {
                (context as? Activity)?.finish()
            }
        }
    }
}
