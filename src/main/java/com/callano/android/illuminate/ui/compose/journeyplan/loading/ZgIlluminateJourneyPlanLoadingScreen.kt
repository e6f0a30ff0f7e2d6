/*
 * Shows the journey plan loading step and turns its UI state into either on-screen content or a
 * one-time navigation callback. The state comes from the view model's state holder and is observed
 * as Compose state, so each new value recomposes this function. The loading state shows a centred
 * spinner. The two ready states pass their data to the caller through LaunchedEffect. The error
 * state shows the error screen, wired to the holder's retry handler.
 */
package com.callano.android.illuminate.ui.compose.journeyplan.loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.callano.android.illuminate.model.data.journeyplan.ZgIlluminateJourneyPlanDetails
import com.callano.android.illuminate.ui.compose.journeyplan.error.ZgIlluminateJourneyPlanErrorScreen
import com.callano.android.illuminate.ui.compose.journeyplan.loading.models.ZgIlluminateJourneyPlanLoadingStateHolder
import com.callano.android.illuminate.ui.compose.journeyplan.loading.models.ZgIlluminateJourneyPlanLoadingUiState
import com.callano.android.illuminate.ui.compose.journeyplan.movegoalselection.models.ZgIlluminateMoveGoalSelectionData

/**
 * The view model defaults to one obtained through Hilt, so callers normally supply only the two
 * callbacks.
 */
@Composable
internal fun ZgIlluminateJourneyPlanLoadingScreen(
    model: ZgIlluminateJourneyPlanLoadingViewModel = hiltViewModel<ZgIlluminateJourneyPlanLoadingViewModel>(),
    onReadyForGoalSelection: (ZgIlluminateMoveGoalSelectionData) -> Unit,
    onReadyForPlanCarousel: (ZgIlluminateJourneyPlanDetails) -> Unit
) {
    val stateHolder: ZgIlluminateJourneyPlanLoadingStateHolder = model.stateHolder
    // collectAsState with no initial value requires uiState to be a StateFlow, so the current
    // value is read at once and each emission triggers recomposition.
    val uiState: ZgIlluminateJourneyPlanLoadingUiState by stateHolder.uiState.collectAsState()

    // Binding to a local val lets the branches smart cast to reach moveGoalSelectionData and
    // planDetails, which a delegated property cannot do.
    when (val state = uiState) {
        is ZgIlluminateJourneyPlanLoadingUiState.Loading -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }
        is ZgIlluminateJourneyPlanLoadingUiState.ReadyForGoalSelection -> {
            // Keyed on Unit, the effect runs the callback once while this branch stays in
            // composition, not on every recomposition.
            LaunchedEffect(Unit) {
                onReadyForGoalSelection(state.moveGoalSelectionData)
            }
        }
        is ZgIlluminateJourneyPlanLoadingUiState.ReadyForPlanCarousel -> {
            LaunchedEffect(Unit) {
                onReadyForPlanCarousel(state.planDetails)
            }
        }
        is ZgIlluminateJourneyPlanLoadingUiState.Error -> {
            ZgIlluminateJourneyPlanErrorScreen(stateHolder.onErrorRetryClicked)
        }
        else -> {}
    }
}
