/*
 * Shows the move goal selection screen by collecting the state holder's UI state and drawing a
 * loading, content or error view inside the journey plan module surface. A tapped goal goes to the
 * state holder, not straight to navigation. The holder's goal-selected event is then picked up by
 * the event handler, which calls onGoalSelected. A missing-data state hands control back through
 * onMissingMoveGoalSelectionData.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import com.galvedex.android.illuminate.common.ui.compose.error.ZgIlluminateErrorScreen
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventHandler
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateMoveGoal
import com.galvedex.android.journeyplan.impl.ui.compose.ZgIlluminateJourneyPlanModuleSurface
import com.galvedex.android.journeyplan.impl.ui.compose.carousel.JourneyPlanCarouselContentLoading
import com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection.models.ZgIlluminateJourneyPlanMoveGoalSelectionUiState
import com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection.models.ZgIlluminateMoveGoalSelectionData

import tangle.viewmodel.compose.tangleViewModel

/**
 * Entry point for the move goal selection screen. The ViewModel defaults to a Tangle-provided instance; navigation
 * callbacks are passed in as function arguments.
 */
@Composable
public fun ZgIlluminateMoveGoalSelectionScreen(
    viewModel: ZgIlluminateMoveGoalSelectionViewModel = tangleViewModel(),
    onGoalSelected: () -> Unit,
    onMissingMoveGoalSelectionData: () -> Unit,
) {
    val stateHolder = viewModel.stateHolder
    // collectAsState recomposes this function on each new state, so the when below runs again for
    // every emission.
    val uiState by stateHolder.uiState.collectAsState()

    ZgIlluminateJourneyPlanModuleSurface {
        // Binding uiState to a local val lets smart casts reach state.moveGoalSelectionData and
        // state.moveGoal, which the delegated property alone would not allow.
        when (val state = uiState) {
            is ZgIlluminateJourneyPlanMoveGoalSelectionUiState.Loading -> {
                JourneyPlanCarouselContentLoading()
            }
            is ZgIlluminateJourneyPlanMoveGoalSelectionUiState.Content -> {
                JourneyPlanMoveGoalSelectionContent(
                    moveGoalSelectionData = state.moveGoalSelectionData,
                    onGoalSelected = { goal -> stateHolder.onMoveGoalSelected(goal) },
                )
            }
            is ZgIlluminateJourneyPlanMoveGoalSelectionUiState.Error -> {
                // Retry passes the goal held by this error state back to the state holder.
                ZgIlluminateErrorScreen(
                    onRetry = { stateHolder.onErrorRetryClick(state.moveGoal) },
                )
            }
            is ZgIlluminateJourneyPlanMoveGoalSelectionUiState.MissingMoveGoalSelectionData -> {
                // Keyed on Unit, the callback runs once while this state stays in composition, not
                // on every recomposition.
                LaunchedEffect(Unit) {
                    onMissingMoveGoalSelectionData()
                }
            }
            else -> Unit
        }
    }

    // Sits outside the surface and the when, so the event is observed whichever state branch is
    // showing.
    ZgIlluminateEventHandler(stateHolder.goalSelectedEvent) {
        onGoalSelected()
    }
}

/**
 * Forwards the card's goal click unchanged to the caller's handler.
 */
@Composable
private fun JourneyPlanMoveGoalSelectionContent(
    moveGoalSelectionData: ZgIlluminateMoveGoalSelectionData,
    onGoalSelected: (ZgIlluminateMoveGoal) -> Unit,
) {
    ZgIlluminateMoveGoalSelectionCard(
        moveGoalSelectionData = moveGoalSelectionData,
        onGoalClicked = onGoalSelected,
    )
}
