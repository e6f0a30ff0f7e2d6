/*
 * Renders the tour feedback UI by switching on the view model's UI state: a spinner while loading,
 * a full-screen screen, an embedded page, or a plain read-only text dump. The full-screen and
 * embedded variants send user actions to the same stateHolder.onAction callback. Action events
 * from the state holder go to the view model's navActionHandler, which can launch activities
 * through a shared launcher or set bottom-sheet data that is then drawn on top. On first
 * composition the state holder is told the screen has loaded.
 */
package com.galvedex.android.tourfeedback.impl.ui.compose

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateBottomSheetData
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateLoadingSpinner
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateStandaloneBottomSheet
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventHandler
import com.galvedex.android.tourfeedback.impl.ui.TourFeedbackScreen
import com.galvedex.android.tourfeedback.impl.ui.TourFeedbackViewModel
import com.galvedex.android.tourfeedback.impl.ui.injectTourFeedbackViewModel
import com.galvedex.android.tourfeedback.impl.ui.model.TourFeedbackUiState
import com.galvedex.android.tourfeedback.pub.model.TourFeedbackData

/**
 * The viewModel default is built from data at the call site, so passing a view model explicitly
 * skips injection.
 */
@Composable
fun TourFeedback(
    modifier: Modifier = Modifier,
    data: TourFeedbackData,
    viewModel: TourFeedbackViewModel? = injectTourFeedbackViewModel(data)
) {
    // A null view model makes the composable emit nothing at all, including no event handling and
    // no load notification.
    viewModel ?: return

    val ctx = LocalContext.current
    // The result callback is empty, so results from activities started by the nav handler are
    // ignored here.
    val activityLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    // Remembered across recompositions so a sheet set by an action stays until the handler
    // replaces it.
    var bottomSheetData by remember {
        mutableStateOf<ZgIlluminateBottomSheetData?>(null)
    }

    // collectAsState recomposes on each new uiState; any state not matched below falls to the else
    // branch and renders nothing.
    when (val state = viewModel.stateHolder.uiState.collectAsState().value) {
        TourFeedbackUiState.Loading -> ZgIlluminateLoadingSpinner(
            modifier = modifier.fillMaxSize()
        )

        is TourFeedbackUiState.Fullscreen -> TourFeedbackScreen(
            modifier = modifier,
            state = state,
            impressionState = viewModel.stateHolder.impressionState,
            onComplete = viewModel.stateHolder.onConfirmationLoaded,
            onAction = viewModel.stateHolder.onAction,
            onRender = viewModel.stateHolder.onFullScreenLoaded
        )

        is TourFeedbackUiState.ReadOnly -> Column(
            modifier = modifier,
            verticalArrangement =  Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text("Read only")
            HorizontalLineDivider()
            // Shows the raw toString of the state's data rather than a formatted view.
            Text(state.data.toString())
        }
        is TourFeedbackUiState.Embedded.Page -> TourFeedbackPage(
            data = state.pageState,
            flow = viewModel.stateHolder.dialogState,
            confirmation = state.data.exitConfirmation,
            state = state.iconState,
            impressionState = viewModel.stateHolder.impressionState,
            onAction = viewModel.stateHolder.onAction,
            onToggleAnswer = state.pageState.onToggleAnswer
        )

        else -> {}
    }

    // Each action event is passed on with the context and launcher; updateBottomSheetData writes
    // the remembered sheet state, which drives the sheet below.
    ZgIlluminateEventHandler(
        actionEvent = viewModel.stateHolder.actionEvent
    ) { data ->
        viewModel.navActionHandler.handleAction(
            context = ctx,
            activityLauncher = activityLauncher,
            actionData = data,
            updateBottomSheetData = {
                bottomSheetData = it
            },
            onAction = viewModel.stateHolder.onAction
        )
    }

    // Drawn only while bottomSheetData is non-null.
    bottomSheetData?.let {
        ZgIlluminateStandaloneBottomSheet(
            data = it,
            onAction = viewModel.stateHolder.onAction
        )
    }

    // The constant key runs this once when the composable enters composition, not on each
    // recomposition.
    LaunchedEffect(key1 = true) {
        viewModel.stateHolder.onScreenLoaded()
    }
}
