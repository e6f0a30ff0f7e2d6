/*
 * Renders the journey plan carousel module by collecting the state holder's UI state and switching
 * on it. The branches show the carousel content, show a spinner, show an error screen with a
 * retry, or fire a one-time callback when plan details are missing. The content is a header, a
 * horizontal row of stage cards sized relative to the available width, an optional goal-selection
 * dialog driven by the state holder's dialog flow, and a saved-goal snackbar. A card click reports
 * the stage type to the state holder before navigating with the clicked section.
 */
package com.callano.android.illuminate.ui.compose.journeyplan.carousel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.callano.android.illuminate.R
import com.callano.android.illuminate.compose.themes.ZgIlluminateComposeTheme
import com.callano.android.illuminate.model.data.ZgIlluminateMoveGoal
import com.callano.android.illuminate.model.data.journeyplan.ZgIlluminateJourneyPlanStageType
import com.callano.android.illuminate.ui.compose.ZgIlluminateJourneyPlanModuleSurface
import com.callano.android.illuminate.ui.compose.common.ZgIlluminateLoadingSpinner
import com.callano.android.illuminate.ui.compose.common.dialog.ZgIlluminateDialogHandler
import com.callano.android.illuminate.ui.compose.journeyplan.carousel.components.ZgIlluminateJourneyPlanCarouselCard
import com.callano.android.illuminate.ui.compose.journeyplan.carousel.components.ZgIlluminateJourneyPlanCarouselHeader
import com.callano.android.illuminate.ui.compose.journeyplan.carousel.dialogs.ZgIlluminateSelectGoalMessageDialog
import com.callano.android.illuminate.ui.compose.journeyplan.carousel.models.ZgIlluminateCarouselCardWidth
import com.callano.android.illuminate.ui.compose.journeyplan.carousel.models.ZgIlluminateJourneyPlanCarouselData
import com.callano.android.illuminate.ui.compose.journeyplan.carousel.models.ZgIlluminateJourneyPlanCarouselDialogType
import com.callano.android.illuminate.ui.compose.journeyplan.carousel.models.ZgIlluminateJourneyPlanCarouselUiState
import com.callano.android.illuminate.ui.compose.journeyplan.error.ZgIlluminateJourneyPlanErrorScreen
import com.callano.android.illuminate.ui.compose.journeyplan.movegoalselection.ZgIlluminateMoveGoalSavedSnackbar
import kotlinx.coroutines.flow.StateFlow

/**
 * When no view model is passed, Hilt supplies one scoped to the current ViewModelStoreOwner, so
 * the same instance survives recomposition.
 */
@Composable
internal fun ZgIlluminateJourneyPlanCarouselScreen(
    viewModel: ZgIlluminateJourneyPlanCarouselViewModel = hiltViewModel(),
    onMissingPlanDetails: () -> Unit,
    onNavigateToDetails: (String) -> Unit,
) {
    val stateHolder = viewModel.stateHolder
    // collectAsState starts from the StateFlow's current value and recomposes this screen on every
    // new emission.
    val uiState by stateHolder.uiState.collectAsState()

    ZgIlluminateJourneyPlanModuleSurface {
        // Copying the delegated value into a local val lets each branch smart-cast it to read
        // fields such as carouselData or moveGoal.
        when (val state = uiState) {
            is ZgIlluminateJourneyPlanCarouselUiState.Content -> {
                JourneyPlanCarouselContent(
                    state.carouselData,
                    stateHolder.dialogState,
                    stateHolder.showGoalSelectionDialog,
                    stateHolder.stageSelected,
                    onNavigateToDetails
                )
            }
            is ZgIlluminateJourneyPlanCarouselUiState.Loading -> {
                ZgIlluminateLoadingSpinner()
            }
            is ZgIlluminateJourneyPlanCarouselUiState.MissingData -> {
                // Keying on Unit makes the callback run once while this branch stays composed, not
                // on every recomposition; it runs again only if the state leaves MissingData and
                // later returns to it.
                LaunchedEffect(Unit) {
                    onMissingPlanDetails()
                }
            }
            is ZgIlluminateJourneyPlanCarouselUiState.ClearMoveGoalError -> {
                // Retry sends the move goal carried by this error state back to the state holder.
                ZgIlluminateJourneyPlanErrorScreen({ stateHolder.onClearMoveGoalErrorRetryClicked(state.moveGoal) })
            }
            else -> { /* Not handled in this screen */ }
        }
    }
}

@Composable
private fun JourneyPlanCarouselContent(
    data: ZgIlluminateJourneyPlanCarouselData,
    dialogState: StateFlow<ZgIlluminateJourneyPlanCarouselDialogType<*>?>,
    onCogClicked: (ZgIlluminateMoveGoal) -> Unit,
    onStageSelected: (ZgIlluminateJourneyPlanStageType) -> Unit,
    onNavigateToDetails: (String) -> Unit
) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .testTag("JOURNEY_PLAN_CAROUSEL_CONTENT")) {
        // The cog is visible only when changePlanData is non-null. Clicking it passes this
        // carousel's move goal to onCogClicked, which here is the state holder's goal-selection
        // dialog trigger.
        ZgIlluminateJourneyPlanCarouselHeader(
            text = data.header,
            showCogIcon = data.changePlanData != null,
            modifier = Modifier
                .padding(ZgIlluminateComposeTheme.dimensions.spacingSmall)
                .fillMaxWidth(),
            onCogClicked = { onCogClicked(data.moveGoal) },
        )
        // BoxWithConstraints provides the maxWidth that the card width calculation below reads.
        BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
            val contentPadding =
                PaddingValues(horizontal = ZgIlluminateComposeTheme.dimensions.spacingMedium)
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("CAROUSEL_SCROLL_CONTAINER"),
                contentPadding = contentPadding,
                horizontalArrangement = Arrangement.spacedBy(ZgIlluminateComposeTheme.dimensions.spacingSmall),
            ) {
                // Each element of data.items becomes one card, in list order.
                items(
                    items = data.items,
                ) {
                    // Card width is a fraction of the available carousel width
                    val cardWidth = ZgIlluminateCarouselCardWidth(maxWidth)
                    // The fraction is applied to the LazyRow's own maximum width. For example, a
                    // fraction of 0.8 in a 400dp row gives 320dp cards, which leaves the next card
                    // partly visible.
                    val singleCardWidthModifier = Modifier.fillParentMaxWidth(cardWidth.fraction)

                    ZgIlluminateJourneyPlanCarouselCard(
                        data = it,
                        onClick = { section ->
                            onStageSelected(it.stageType)
                            onNavigateToDetails(section)
                        },
                        modifier = singleCardWidthModifier,
                    )
                }
            }
        }
    }

    // The dialog handler is composed only when change-plan data exists, because the SelectGoal
    // dialog needs it. Dialog types other than SelectGoal render nothing here.
    if (data.changePlanData != null) {
        ZgIlluminateDialogHandler(dialogTypeFlow = dialogState) { dialogType ->
            if (dialogType is ZgIlluminateJourneyPlanCarouselDialogType.SelectGoal) {
                ZgIlluminateSelectGoalMessageDialog(
                    changePlanData = data.changePlanData,
                    actions = dialogType.actions
                )
            }
        }
    }
    // The snackbar stays in composition for as long as the content data keeps this flag set.
    if (data.showMoveGoalSavedSnackbar) {
        ZgIlluminateMoveGoalSavedSnackbar(
            message = stringResource(R.string.zg_illuminate_journey_plan_goal_selection_changed)
        )
    }
}
