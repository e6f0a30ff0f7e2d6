package com.galvedex.android.journeyplan.impl.ui.compose.loading

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import com.galvedex.android.illuminate.common.ui.compose.error.ZgIlluminateErrorScreen
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanOverview
import com.galvedex.android.journeyplan.impl.ui.compose.loading.models.ZgIlluminateJourneyPlanLoadingUiState
import com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection.ZgIlluminateMoveGoalSelectionCardLoading
import com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection.models.ZgIlluminateMoveGoalSelectionData
import tangle.viewmodel.compose.tangleViewModel

/**
 * The loading screen for the Journey Plan. It shows a loading card while
 * [ZgIlluminateJourneyPlanLoadingViewModel] prepares the plan, then forwards the user either to the
 * Move Goal Selection screen or to the plan carousel. On error an error screen with retry is shown.
 */
@Composable
fun ZgIlluminateJourneyPlanLoadingScreen(
    model: ZgIlluminateJourneyPlanLoadingViewModel = tangleViewModel(),
    onReadyForGoalSelection: (ZgIlluminateMoveGoalSelectionData) -> Unit,
    onReadyForPlanCarousel: (ZgIlluminateJourneyPlanOverview) -> Unit
) {
    val stateHolder = model.stateHolder

    // Each new uiState emission triggers recomposition and picks the branch again.
    when (val state = stateHolder.uiState.collectAsState().value) {
        is ZgIlluminateJourneyPlanLoadingUiState.Loading -> {
            JourneyPlanMoveGoalLoading()
        }

        is ZgIlluminateJourneyPlanLoadingUiState.ReadyForGoalSelection -> {
            // Navigation runs inside an effect so it fires once when this branch enters
            // composition, not on every recomposition. Because the key is Unit, a later
            // ReadyForGoalSelection value will not fire it again unless the state first leaves
            // this branch.
            LaunchedEffect(Unit) {
                onReadyForGoalSelection(state.moveGoalSelectionData)
            }
        }

        is ZgIlluminateJourneyPlanLoadingUiState.ReadyForPlanCarousel -> {
            // The same once-per-entry rule applies to the carousel callback.
            LaunchedEffect(Unit) {
                onReadyForPlanCarousel(state.planDetails)
            }
        }

        is ZgIlluminateJourneyPlanLoadingUiState.Error -> {
            ZgIlluminateErrorScreen(
                onRetryClick = stateHolder.onErrorRetryClicked
            )
        }

        else -> {
            // no op
        }
    }
}

@Composable
fun JourneyPlanMoveGoalLoading() {
    ZgIlluminateMoveGoalSelectionCardLoading()
}
