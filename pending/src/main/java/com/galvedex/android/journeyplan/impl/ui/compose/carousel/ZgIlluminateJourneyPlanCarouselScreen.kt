/*
 * Renders the journey-plan carousel module. The public screen reads the view model's state holder
 * and collects its UI state. From that state it shows a loading placeholder, a move-goal loading
 * view, an error screen with retry, or the carousel content, and it fires a callback once when
 * plan data is missing. The content composable lays out a header and a horizontal row of stage and
 * highlighted cards. It sends card taps to the state holder's callbacks and the navigation lambda,
 * and shows the goal-selection dialog and the saved snackbar when the data asks for them. The
 * loading composable repeats the same layout under a shimmer with one fixed card, so the
 * placeholder has the shape of the real content.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.illuminate.abad.AbadEventHandler
import com.galvedex.android.illuminate.common.model.data.ZgIlluminateStringValueResource
import com.galvedex.android.illuminate.common.ui.compose.animation.shimmer
import com.galvedex.android.illuminate.common.ui.compose.dialog.ZgIlluminateDialogHandler
import com.galvedex.android.illuminate.common.ui.compose.error.ZgIlluminateErrorScreen
import com.galvedex.android.journeyplan.R
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanStageType
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateMoveGoal
import com.galvedex.android.journeyplan.impl.ui.compose.ZgIlluminateJourneyPlanModuleSurface
import com.galvedex.android.journeyplan.impl.ui.compose.carousel.components.ZgIlluminateHighlightedCarouselCard
import com.galvedex.android.journeyplan.impl.ui.compose.carousel.components.ZgIlluminateJourneyPlanCarouselCard
import com.galvedex.android.journeyplan.impl.ui.compose.carousel.components.ZgIlluminateJourneyPlanCarouselHeader
import com.galvedex.android.journeyplan.impl.ui.compose.carousel.dialogs.ZgIlluminateSelectGoalMessageDialog
import com.galvedex.android.journeyplan.impl.ui.compose.carousel.models.ZgIlluminateCarouselCardWidth
import com.galvedex.android.journeyplan.impl.ui.compose.carousel.models.ZgIlluminateJourneyPlanCarouselData
import com.galvedex.android.journeyplan.impl.ui.compose.carousel.models.ZgIlluminateJourneyPlanCarouselDialogType
import com.galvedex.android.journeyplan.impl.ui.compose.carousel.models.ZgIlluminateJourneyPlanCarouselItem
import com.galvedex.android.journeyplan.impl.ui.compose.carousel.models.ZgIlluminateJourneyPlanCarouselUiState
import com.galvedex.android.journeyplan.impl.ui.compose.loading.JourneyPlanMoveGoalLoading
import com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection.ZgIlluminateMoveGoalSavedSnackbar
import kotlinx.coroutines.flow.StateFlow
import tangle.viewmodel.compose.tangleViewModel

/**
 * Entry point for the carousel. The view model defaults to tangleViewModel(), so callers normally
 * pass only the missing-data and navigation callbacks. onNavigateToDetails receives a route string
 * chosen by a stage card.
 */
@Composable
fun ZgIlluminateJourneyPlanCarouselScreen(
    model: ZgIlluminateJourneyPlanCarouselViewModel = tangleViewModel(),
    onMissingPlanDetails: () -> Unit,
    onNavigateToDetails: (route: String) -> Unit
) {
    val stateHolder = model.stateHolder
    // The by delegate on collectAsState recomposes this function on every new state the holder
    // emits.
    val uiState by stateHolder.uiState.collectAsState()
    ZgIlluminateJourneyPlanModuleSurface {
        // Copying uiState into a local val lets each branch smart-cast to its subtype, which a
        // delegated property does not allow. For MissingData, LaunchedEffect(Unit) runs
        // onMissingPlanDetails once while that state stays in composition, not on every
        // recomposition. Any other state falls to else and draws nothing inside the surface.
        when (val state = uiState) {
            is ZgIlluminateJourneyPlanCarouselUiState.LoadingCarouselUi -> JourneyPlanCarouselContentLoading()
            is ZgIlluminateJourneyPlanCarouselUiState.LoadingClearMoveGoal -> JourneyPlanMoveGoalLoading()
            is ZgIlluminateJourneyPlanCarouselUiState.MissingData -> LaunchedEffect(Unit) { onMissingPlanDetails() }
            is ZgIlluminateJourneyPlanCarouselUiState.Content -> JourneyPlanCarouselContent(
                data = state.carouselData,
                dialogState = stateHolder.dialogState,
                onCogClicked = stateHolder.showGoalSelectionDialog,
                onStageSelected = stateHolder.stageSelected,
                onNavigateToDetails = onNavigateToDetails,
                onHighlightedModuleClicked = stateHolder.onHighlightedStageClicked
            )
            is ZgIlluminateJourneyPlanCarouselUiState.ClearMoveGoalError -> ZgIlluminateErrorScreen(onErrorRetryClick = {
                stateHolder.onClearMoveGoalErrorRetryClicked(state.moveGoal)
            })
            else -> {}
        }
    }
    // Placed outside the module surface and the when, so it is composed in every UI state. It
    // receives the state holder's showAbadEvent flow with its handler config.
    AbadEventHandler(eventFlow = stateHolder.showAbadEvent, handlerConfig = stateHolder.abadHandlerConfig)
}

/**
 * Draws loaded carousel data. It takes plain callbacks and the dialog flow instead of the state
 * holder, so it depends only on what it is given.
 */
@Composable
private fun JourneyPlanCarouselContent(
    data: ZgIlluminateJourneyPlanCarouselData,
    dialogState: StateFlow<ZgIlluminateJourneyPlanCarouselDialogType<*>?>,
    onCogClicked: (ZgIlluminateMoveGoal) -> Unit,
    onStageSelected: (ZgIlluminateJourneyPlanStageType) -> Unit,
    onNavigateToDetails: (route: String) -> Unit,
    onHighlightedModuleClicked: (ZgIlluminateJourneyPlanCarouselItem.ZgIlluminateHighlightedCarouselItem) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(tag = "JOURNEY_PLAN_CAROUSEL_CONTENT"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The cog appears only when changePlanData is non-null. A click hands the current
        // data.moveGoal to onCogClicked, which the screen wires to showGoalSelectionDialog.
        ZgIlluminateJourneyPlanCarouselHeader(
            data = data.header,
            showCog = data.changePlanData != null,
            modifier = Modifier
                .padding(ConstellationTheme.dimen.spacingSmall)
                .fillMaxWidth()
        ) { onCogClicked(data.moveGoal) }

        // BoxWithConstraints exposes the available maxWidth, which each card uses below to choose
        // its width fraction.
        BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(tag = "CAROUSEL_SCROLL_CONTAINER"),
                contentPadding = PaddingValues(horizontal = ConstellationTheme.dimen.spacingMedium),
                horizontalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingSmall)
            ) {
                // Each card's width is a fraction of the row's viewport from fillParentMaxWidth.
                // For example, a fraction of 0.8 on a 400dp-wide row gives a 320dp card, leaving
                // the next card partly visible. Its height is 80% of the row's max height.
                items(data.items) { item ->
                    val carouselCardWidth = ZgIlluminateCarouselCardWidth(this@BoxWithConstraints.maxWidth)
                    // Picks the card composable by the item's subtype. Stage items and highlighted
                    // items get the same width and height modifiers.
                    when (item) {
                        is ZgIlluminateJourneyPlanCarouselItem.ZgIlluminateJourneyPlanStageCarouselItem -> {
                            // The tap handler calls onStageSelected with the item's stageType
                            // before onNavigateToDetails. The state holder therefore learns the
                            // chosen stage before navigation moves away with the route the card
                            // supplies.
                            ZgIlluminateJourneyPlanCarouselCard(
                                item = item,
                                onNavigateToDetails = {
                                    onStageSelected(item.stageType)
                                    onNavigateToDetails(it)
                                },
                                modifier = Modifier
                                    .fillParentMaxWidth(carouselCardWidth.fraction)
                                    .fillParentMaxHeight(.8f)
                            )
                        }
                        is ZgIlluminateJourneyPlanCarouselItem.ZgIlluminateHighlightedCarouselItem -> {
                            // A tap on a highlighted card passes the whole item to
                            // onHighlightedModuleClicked and does not call the navigation lambda
                            // here.
                            ZgIlluminateHighlightedCarouselCard(
                                modifier = Modifier
                                    .fillParentMaxWidth(carouselCardWidth.fraction)
                                    .fillParentMaxHeight(.8f),
                                carouselItem = item
                            ) { onHighlightedModuleClicked(item) }
                        }
                    }
                }
            }
        }
    }
    // The dialog handler is composed only when change-plan data exists, which matches the
    // condition for showing the cog.
    if (data.changePlanData != null) {
        // The handler observes dialogState and calls this lambda with the current dialog type. A
        // SelectGoal type shows the goal dialog, filled from changePlanData and using the dialog
        // type's own actions.
        ZgIlluminateDialogHandler(dialogState = dialogState) { dialogType ->
            when (dialogType) {
                is ZgIlluminateJourneyPlanCarouselDialogType.SelectGoal -> ZgIlluminateSelectGoalMessageDialog(
                    data = data.changePlanData,
                    onAction = dialogType.actions
                )
            }
        }
    }
    // The snackbar is composed while the loaded data's flag is true. The flag comes from the data,
    // not from local UI state.
    if (data.showMoveGoalSavedSnackbar) {
        ZgIlluminateMoveGoalSavedSnackbar(
            message = stringResource(R.string.zg_illuminate_journey_plan_goal_selection_changed)
        )
    }
}

/**
 * Placeholder shown while the carousel loads. It reuses the real card and spacing so the layout
 * stays the same when content arrives.
 */
@Composable
fun JourneyPlanCarouselContentLoading() {
    // shimmer is applied to the whole column, so the header block and the sample card animate
    // together.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shimmer(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header placeholder block: 10% of the available height, half the width, and gray300 at
        // half opacity.
        Box(
            modifier = Modifier
                .padding(ConstellationTheme.dimen.spacingSmall)
                .fillMaxHeight(.1f)
                .fillMaxWidth(.5f)
                .background(ConstellationTheme.colors.gray300.copy(alpha = .5f))
        )

        BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
            // userScrollEnabled is false, so the placeholder row cannot be dragged.
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                userScrollEnabled = false,
                contentPadding = PaddingValues(horizontal = ConstellationTheme.dimen.spacingMedium),
                horizontalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingSmall)
            ) {
                // items(1) yields a single index, 0.
                items(1) {
                    val carouselCardWidth = ZgIlluminateCarouselCardWidth(this@BoxWithConstraints.maxWidth)
                    // Only index 0 is handled. Raising the count above 1 would draw nothing for
                    // the extra indices unless more branches are added.
                    when (it) {
                        0 -> {
                            // Builds a fixed TOUR_HOMES stage item from string resources with
                            // cardData null. It gets the same width fraction and 80% height as
                            // real cards, and no navigation callback is passed.
                            ZgIlluminateJourneyPlanCarouselItem.ZgIlluminateJourneyPlanStageCarouselItem(
                                stageType = ZgIlluminateJourneyPlanStageType.TOUR_HOMES,
                                cardTitle = ZgIlluminateStringValueResource(
                                    R.string.zg_illuminate_journey_plan_tile_title_tour_homes
                                ),
                                cardMessage = ZgIlluminateStringValueResource(R.string.zg_illuminate_journey_plan_tile_message_tour_homes),
                                cardCta = ZgIlluminateStringValueResource(R.string.zg_illuminate_journey_plan_tile_cta_default),
                                cardData = null
                            ).let { item ->
                                ZgIlluminateJourneyPlanCarouselCard(
                                    item = item,
                                    modifier = Modifier
                                        .fillParentMaxWidth(carouselCardWidth.fraction)
                                        .fillParentMaxHeight(.8f)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
