/*
 * Shows the tour-cancel screen from the view model's state holder: a spinner while loading, the
 * content once loaded, and nothing otherwise. Clicks and answer picks go to the holder's
 * callbacks, and submit events it emits reach the caller's onSubmitCancelTour.
 */
package com.galvedex.android.touring.tourcancel.impl.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventHandler
import com.galvedex.android.tourfeedback.pub.model.FeedbackAnswer
import com.galvedex.android.touring.tourcancel.impl.ui.model.TourCancelUiState
import tangle.viewmodel.compose.tangleViewModel

@Composable
fun TourCancelDestination(
    modifier: Modifier = Modifier,
    viewModel: TourCancelViewModel = tangleViewModel(),
    onSubmitCancelTour: (FeedbackAnswer) -> Unit,
    onBackPressed: () -> Unit,
) {
    // Recomposes whenever the holder publishes a new UI state.
    val state by viewModel.stateHolder.uiState.collectAsState()
    // A local val allows the smart cast to Loaded, which a delegated property would not.
    when (val currState = state) {
        is TourCancelUiState.Loading -> {
            TourCancelLoadingContent()
        }

        is TourCancelUiState.Loaded -> {
            TourCancelContent(
                modifier = modifier,
                uiState = currState,
                onCancelTourClick = viewModel.stateHolder.onCancelTourClick,
                onAnswerSelected = viewModel.stateHolder.onAnswerSelected,
                onBackPressed = onBackPressed
            )
        }

        else -> {}
    }
    // Sits outside the when, so submit events are forwarded whatever state is shown.
    ZgIlluminateEventHandler(
        actionEvent = viewModel.stateHolder.submitCancelEvent,
        onOneTimeAction = { selectedFeedbackAnswer ->
            onSubmitCancelTour(selectedFeedbackAnswer)
        }
    )
    // Notify the state holder once per distinct kind of UI state.
    LaunchedEffect(state::class) {
        // Keyed on the class, so a new Loaded with changed fields skips this, while a switch such
        // as Loading to Loaded reruns it.
        viewModel.stateHolder.onRender(state)
    }
}
