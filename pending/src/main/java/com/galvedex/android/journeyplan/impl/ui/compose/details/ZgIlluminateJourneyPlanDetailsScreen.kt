/*
 * Shows journey plan details in a full-width dialog whose enter and exit animation is driven by a
 * saved MutableTransitionState. The view model's state holder supplies the UI state: loading shows
 * a spinner, content shows the details with close and card-click callbacks, and missing details
 * call onMissingPlanDetails. The dialog is rebuilt when the orientation changes, while the
 * visibility state outside it survives. Closing sets the target to false, then waits 500 ms to
 * match the transition before calling onCloseIconClick.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.details

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.galvedex.android.illuminate.abad.AbadEventHandler
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateLoadingSpinner
import com.galvedex.android.journeyplan.impl.ui.compose.animation.JourneyPlanDetailsScreenTransition
import com.galvedex.android.journeyplan.impl.ui.compose.details.models.ZgIlluminateJourneyPlanDetailsUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tangle.viewmodel.compose.tangleViewModel

@Composable
fun ZgIlluminateJourneyPlanDetailsScreen(
    viewModel: ZgIlluminateJourneyPlanDetailsViewModel = tangleViewModel(),
    scrollToSection: String? = null,
    onCloseIconClick: () -> Unit,
    onMissingPlanDetails: () -> Unit,
) {
    // Only the target visibility is saved, and MutableTransitionState(isVisible) starts with
    // current and target equal, so a restored screen does not replay the entry animation.
    val mutableTransitionStateSaver = Saver<MutableTransitionState<Boolean>, Boolean>(
        save = { it.targetState },
        restore = { isVisible ->
            MutableTransitionState(isVisible)
        }
    )

    val stateHolder = viewModel.stateHolder
    val state by stateHolder.uiState.collectAsState()
    // On first composition current is false and target is true, which makes the transition animate
    // in.
    val visibleState = rememberSaveable(saver = mutableTransitionStateSaver) {
        MutableTransitionState(false).apply { targetState = true }
    }

    val coroutineScope = rememberCoroutineScope()
    val configuration = LocalConfiguration.current
    // Holds the orientation as snapshot state so that the key below can react to it.
    val currentOrientation = remember { mutableIntStateOf(configuration.orientation) }

    // Listen to screen orientation change and redraw dialog if changed.
    LaunchedEffect(configuration.orientation) {
        snapshotFlow { configuration.orientation }.collect {
            currentOrientation.intValue = it
        }
    }

    // When the orientation value changes, the Dialog subtree is discarded and built again, while
    // visibleState and state, declared outside it, are kept.
    key(currentOrientation.intValue) {
        // With dismissOnClickOutside false, only onDismissRequest or the close callback close the
        // screen, and both of them go through the exit animation.
        Dialog(
            onDismissRequest = {
              closeScreen(visibleState, coroutineScope, onCloseIconClick)
            },
            properties = DialogProperties(
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false
            )
        ) {
            // The 500 ms duration matches the delay in closeScreen, so the callback runs after the
            // exit animation finishes.
            JourneyPlanDetailsScreenTransition(visibleState, 500) {
                when (state) {
                    is ZgIlluminateJourneyPlanDetailsUiState.Loading -> {
                        ZgIlluminateLoadingSpinner()
                    }
                    is ZgIlluminateJourneyPlanDetailsUiState.Content -> {
                        // An explicit cast is needed because state is a delegated property, which
                        // cannot be smart cast.
                        val content = state as ZgIlluminateJourneyPlanDetailsUiState.Content
                        ZgIlluminateJourneyPlanDetailsContent(
                            content.planDetails.detailsTitle,
                            content.planDetails.stages,
                            scrollToSection,
                            {
                               closeScreen(visibleState, coroutineScope, onCloseIconClick)
                            },
                            {
                                stateHolder.onJourneyPlanCardClicked(it)
                            }
                        )
                    }

                    is ZgIlluminateJourneyPlanDetailsUiState.MissingPlanDetails -> {
                        // Keyed on Unit, so the callback runs once while this branch stays
                        // composed, not on each recomposition.
                        LaunchedEffect(Unit) {
                            onMissingPlanDetails()
                        }
                    }

                    else -> {

                    }
                }
            }
        }
    }

    // Placed outside the key and the dialog, so an orientation change does not reset it.
    AbadEventHandler(stateHolder.showAbadEvent, stateHolder.abadHandlerConfig)
}

/**
 * The delayed launch runs in the composition's scope, so it is cancelled if the screen leaves
 * composition before 500 ms pass.
 */
private fun closeScreen(
    visibleState: MutableTransitionState<Boolean>,
    coroutineScope: CoroutineScope,
    onCloseIconClick: () -> Unit
) {
    visibleState.targetState = false
    coroutineScope.launch {
        delay(500)
        onCloseIconClick()
    }
}
