/*
 * Shows journey plan details in a full-screen dialog that animates in on first display and
 * animates out before closing. It collects the view model's state holder and renders the plan
 * content, a loading spinner, or calls onMissingPlanDetails, depending on the current state. The
 * dialog is recreated whenever the device orientation changes. Both the dismiss request and the
 * close icon go through closeScreen, which ties the caller's close callback to the end of the exit
 * animation.
 */
package com.callano.android.illuminate.ui.compose.journeyplan.details

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import com.callano.android.illuminate.ui.compose.animation.JourneyPlanDetailsScreenTransition
import com.callano.android.illuminate.ui.compose.common.ZgIlluminateLoadingSpinner
import com.callano.android.illuminate.ui.compose.journeyplan.details.models.ZgIlluminateJourneyPlanDetailsUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The Composable screen for the Details section of Journey Plan.
 */
@Composable
internal fun ZgIlluminateJourneyPlanDetailsScreen(
    viewModel: ZgIlluminateJourneyPlanDetailsViewModel = hiltViewModel(),
    scrollToSection: String? = null,
    onCloseIconClick: () -> Unit,
    onMissingPlanDetails: () -> Unit
) {
    // Only the target visibility flag is saved. A restored transition therefore starts settled at
    // that value instead of replaying the enter animation.
    val animationStateSaver = Saver<MutableTransitionState<Boolean>, Any>(
        save = { it.targetState },
        restore = { savedTransitionState -> MutableTransitionState(savedTransitionState as Boolean) }
    )
    val stateHolder = viewModel.stateHolder
    val uiState = stateHolder.uiState.collectAsState()
    // On first creation the state starts hidden with target visible, which runs the enter
    // animation once.
    val animationTransitionState = rememberSaveable(saver = animationStateSaver) {
        MutableTransitionState(false).apply { targetState = true }
    }
    val coroutineScope = rememberCoroutineScope()

    val content = LocalConfiguration.current
    // We need to recompose the landscape version of the screen when the config changes
    val configState = remember {
        mutableStateOf(content.orientation)
    }

    // Copies the orientation into remembered state so the key block below can react to it.
    LaunchedEffect(content.orientation) {
        snapshotFlow { content.orientation }
            .collect { orientation ->
                configState.value = orientation
            }
    }

    // When the stored orientation changes, the key disposes the Dialog and composes it again for
    // the new configuration.
    key(configState.value) {
        Dialog(
            onDismissRequest = {
                closeScreen(animationTransitionState, coroutineScope, onCloseIconClick)
            },
            properties = DialogProperties(dismissOnClickOutside = false, usePlatformDefaultWidth = false)
        ) {
            // This 500 ms duration matches the delay in closeScreen. Changing one without the
            // other cuts the exit animation short or leaves a pause after it.
            JourneyPlanDetailsScreenTransition(
                visibilityState = animationTransitionState,
                animationDurationMillis = 500,
                content = {
                    when (val state = uiState.value) {
                        is ZgIlluminateJourneyPlanDetailsUiState.Content -> {
                            ZgIlluminateJourneyPlanDetailsContent(
                                headerTitle = state.planDetails.detailsTitle,
                                stages = state.planDetails.stages,
                                scrollToStage = scrollToSection,
                                onCloseIconClick = {
                                    closeScreen(animationTransitionState, coroutineScope, onCloseIconClick)
                                },
                                onJourneyPlanCardClicked = stateHolder.onJourneyPlanCardClicked,
                            )
                        }
                        is ZgIlluminateJourneyPlanDetailsUiState.MissingPlanDetails -> {
                            // Keyed on Unit, so the callback fires once while this state stays
                            // composed rather than on every recomposition.
                            LaunchedEffect(Unit) {
                                onMissingPlanDetails()
                            }
                        }
                        is ZgIlluminateJourneyPlanDetailsUiState.Loading -> {
                            ZgIlluminateLoadingSpinner()
                        }
                        else -> { /* Other states show nothing. */ }
                    }

                }
            )
        }
    }
}

/**
 * Sets the target to hidden to start the exit animation, then waits 500 ms before calling
 * onCloseIconClick. This way the caller removes the screen only after the animation has run.
 */
private fun closeScreen(
    transitionState: MutableTransitionState<Boolean>,
    coroutineScope: CoroutineScope,
    onCloseIconClick: () -> Unit
) {
    transitionState.targetState = false
    coroutineScope.launch {
        delay(500)
        onCloseIconClick()
    }
}
