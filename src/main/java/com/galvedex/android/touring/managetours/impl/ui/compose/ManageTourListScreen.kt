/*
 * Shows the tour-management list. The screen collects the view model's UI state inside a scaffold
 * and renders an error, loading or success body. One-time action events go to a navigation
 * handler, which can launch an activity for a result or set the bottom sheet state. Matching
 * activity results become an external route, and each resume requests a refresh. The dialog
 * wrapper puts the screen in a full-screen container and sends both the nav icon and back presses
 * to the same callback.
 */
package com.galvedex.android.touring.managetours.impl.ui.compose

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateBottomSheetData
import com.galvedex.android.illuminate.common.navigation.NavActionHandler
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRoute
import com.galvedex.android.illuminate.common.ui.compose.FullScreen
import com.galvedex.android.illuminate.common.ui.compose.OnLifecycleEventHandler
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateStandaloneBottomSheet
import com.galvedex.android.illuminate.common.ui.compose.error.ZgIlluminateErrorScreen
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventHandler
import com.galvedex.android.illuminate.util.safeclick.TakeLastSafeClickListener
import com.galvedex.android.touring.managetours.impl.ui.ManageTourListViewModel
import com.galvedex.android.touring.managetours.impl.ui.compose.loading.ManageTourListLoadingComponent
import com.galvedex.android.touring.managetours.impl.ui.compose.scaffold.ManageTourListScaffold
import com.galvedex.android.touring.managetours.impl.ui.model.ManageTourListUiState
import tangle.viewmodel.compose.tangleViewModel

/**
 * Manage Tour List entry point for Compose.
 *
 * This handles initializing the VM (through Tangle's view model factory),
 * instantiating scaffolding and the actual content, and handling common
 * UX operations like action event handling and bottom sheet presentations.
 *
 * @param model [ManageTourListViewModel]
 * @param navActionHandler [NavActionHandler]
 * @param onNavIconClick [Function0]
 */
@Composable
fun ManageTourListScreen(
    model: ManageTourListViewModel = tangleViewModel(),
    navActionHandler: NavActionHandler,
    onNavIconClick: () -> Unit,
) {
    // Holds the sheet to show, where null means no sheet. Only the nav handler's
    // updateBottomSheetData callback writes it, and it is read after the scaffold, so setting it
    // recomposes and layers the sheet over the content.
    val bottomSheetData = remember { mutableStateOf<ZgIlluminateBottomSheetData?>(null) }

    // The body re-reads the collected UI state on each recomposition. Any state other than Error,
    // Loading or Success renders nothing.
    ManageTourListScaffold(
        onNavIconClick = onNavIconClick,
        content = { innerPadding ->
            when (val uiState = model.stateHolder.uiState.collectAsState().value) {
                ManageTourListUiState.Error -> {
                    ZgIlluminateErrorScreen(
                        onRetry = model.stateHolder.onRetry
                    )
                }

                ManageTourListUiState.Loading -> {
                    ManageTourListLoadingComponent(
                        modifier = Modifier
                            .padding(ConstellationTheme.dimen.spacingSmall)
                    )
                }

                is ManageTourListUiState.Success -> {
                    // Only the success branch applies innerPadding, so the list clears the
                    // scaffold's bars. The loading component uses a fixed small spacing instead.
                    ManageTourListContent(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(ConstellationTheme.colors.backgroundSecondary)
                            .padding(innerPadding),
                        container = uiState.container,
                        impressionState = model.stateHolder.impressionState,
                        onRender = model.stateHolder.onRender,
                        onAction = model.stateHolder.onAction
                    )
                }

                else -> Unit // no-op
            }
        }
    )

    bottomSheetData.value?.let {
        ZgIlluminateStandaloneBottomSheet(
            data = it,
            onAction = model.stateHolder.onAction
        )
    }

    val context = LocalContext.current
    // This launcher is remembered across recompositions and handed to the nav handler. Its
    // callback ignores results that carry no intent data.
    val resultLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.let { localIntent ->
                if (it.resultCode == 78) {
                    // Only a result with that exact result code reaches this point. A missing
                    // extra falls back to -1, and that -1 is still placed in the URI path passed
                    // to the route provider.
                    val houseId = localIntent.getIntExtra("zpid", -1)
                    model.stateHolder.externalRouteProvider.routeTo(
                        ZgIlluminateExternalRoute.UriExternalRoute(
                            "zillow://homedetails/${houseId}_zpid",
                            false
                        )
                    )
                }
            }
        }

    // Each one-time action goes to the nav handler with the context, the result launcher and a
    // setter for the sheet state, so the handler's outcome can start an activity or replace the
    // sheet.
    ZgIlluminateEventHandler(
        actionEvent = model.stateHolder.actionEvent,
        onOneTimeAction = {
            navActionHandler.handleAction(
                context = context,
                activityLauncher = resultLauncher,
                actionData = it,
                updateBottomSheetData = {
                    bottomSheetData.value = it
                },
                onAction = model.stateHolder.onAction
            )
        }
    )

    // Every return to the resumed state triggers the state holder's opportunistic refresh.
    OnLifecycleEventHandler(
        onResume = {
            model.stateHolder.onOpportunisticRefresh.invoke()
        }
    )
}

/**
 * A [Composable] component that displays a [ManageTourListScreen] within a [FullScreen]
 * view that is intended to be used within a Dialog.
 *
 * @param navActionHandler - the action handler used for navigation transitions
 * @param onNavIconClick - the callback to trigger when the global nav item is clicked
 */
@Composable
fun ManageTourListScreenDialog(
    navActionHandler: NavActionHandler,
    onNavIconClick: () -> Unit,
) {
    val configuration = LocalConfiguration.current
    // The effect below keeps this copy of the orientation in sync, and it restarts whenever the
    // orientation key changes.
    val orientation = remember { mutableIntStateOf(configuration.orientation) }
    val coroutineScope = rememberCoroutineScope()
    // The listener is created once with a 500 argument and this composable's scope. Nav icon taps
    // go through it rather than calling onNavIconClick directly.
    val safeClickListener = remember { TakeLastSafeClickListener(500, coroutineScope) }

    LaunchedEffect(configuration.orientation) {
        snapshotFlow { configuration.orientation }.collect {
            orientation.intValue = it
        }
    }

    // This is keyed on onNavIconClick, so a new callback rebuilds the lambda. It returns true to
    // FullScreen after running the callback, and back presses skip the safe click listener.
    val backPressHandler = remember(onNavIconClick) {
        {
            onNavIconClick()
            true
        }
    }

    // The inner screen gets its view model from its default parameter. This wrapper supplies only
    // navigation and the wrapped nav callback.
    FullScreen(
        backPressHandler = backPressHandler,
        content = {
            ManageTourListScreen(
                navActionHandler = navActionHandler,
                onNavIconClick = { safeClickListener(onNavIconClick) },
            )
        }
    )
}
