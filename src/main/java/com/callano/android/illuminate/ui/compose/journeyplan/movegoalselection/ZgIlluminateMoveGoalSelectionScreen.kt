/*
 * Shows the move-goal selection step of the journey plan. It reads UI state from the view model's
 * state holder and draws a spinner, the goal card or an error screen inside the module surface. A
 * chosen goal goes back to the state holder. Navigation happens only when the holder's
 * goal-selected event arrives.
 */
package com.callano.android.illuminate.ui.compose.journeyplan.movegoalselection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel

import com.callano.android.illuminate.model.data.ZgIlluminateMoveGoal
import com.callano.android.illuminate.ui.compose.ZgIlluminateJourneyPlanModuleSurface
import com.callano.android.illuminate.ui.compose.common.ZgIlluminateEventHandler
import com.callano.android.illuminate.ui.compose.common.ZgIlluminateLoadingSpinner
import com.callano.android.illuminate.ui.compose.journeyplan.error.ZgIlluminateJourneyPlanErrorScreen
import com.callano.android.illuminate.ui.compose.journeyplan.movegoalselection.models.ZgIlluminateJourneyPlanMoveGoalSelectionUiState
import com.callano.android.illuminate.ui.compose.journeyplan.movegoalselection.models.ZgIlluminateMoveGoalSelectionData

@Composable
internal fun ZgIlluminateMoveGoalSelectionScreen(
    viewModel: ZgIlluminateMoveGoalSelectionViewModel = hiltViewModel(),
    onGoalSelected: () -> Unit,
    onMissingMoveGoalSelectionData: () -> Unit,
) {
    val stateHolder = viewModel.stateHolder

    // collectAsState recomposes the screen each time the holder publishes a new state.
    val uiState: ZgIlluminateJourneyPlanMoveGoalSelectionUiState by stateHolder.uiState.collectAsState()
    ZgIlluminateJourneyPlanModuleSurface {
        // Binding the state to a local value lets the branches smart-cast it, which the delegated
        // property alone does not allow.
        when (val currentState = uiState) {
            is ZgIlluminateJourneyPlanMoveGoalSelectionUiState.Loading -> {
                ZgIlluminateLoadingSpinner()
            }
            is ZgIlluminateJourneyPlanMoveGoalSelectionUiState.Content -> {
                JourneyPlanMoveGoalSelectionContent(
                    moveGoalSelectionData = currentState.moveGoalSelectionData,
                    onGoalSelected = { goal ->
                        stateHolder.onMoveGoalSelected(goal)
                    }
                )
            }
            is ZgIlluminateJourneyPlanMoveGoalSelectionUiState.Error -> {
                ZgIlluminateJourneyPlanErrorScreen {
                    // Retry sends back the goal carried by the Error state.
                    stateHolder.onErrorRetryClick(currentState.moveGoal)
                }
            }
            is ZgIlluminateJourneyPlanMoveGoalSelectionUiState.MissingMoveGoalSelectionData -> {
                // Keyed on Unit, the callback runs once while this branch stays composed, not on
                // every recomposition.
                LaunchedEffect(Unit) { onMissingMoveGoalSelectionData() }
            }
            else -> { }
        }
    }

    // Sits outside the when, so the event is observed whatever the current state is.
    ZgIlluminateEventHandler(stateHolder.goalSelectedEvent) {
        onGoalSelected()
    }
}

@Composable
private fun JourneyPlanMoveGoalSelectionContent(moveGoalSelectionData: ZgIlluminateMoveGoalSelectionData, onGoalSelected: (ZgIlluminateMoveGoal) -> Unit) {
    ZgIlluminateMoveGoalSelectionCard(moveGoalSelectionData, onGoalSelected)
}
