/*
 * Bundles what the journey plan carousel needs in one value: three StateFlows the UI reads for
 * dialog, UI state and abad event, the abad handler config, and four callbacks the UI invokes with
 * a move goal, a stage type or a highlighted carousel item.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.carousel.models

import com.galvedex.android.illuminate.abad.AbadHandlerConfig
import com.galvedex.android.illuminate.abad.AbadState
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanStageType
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateMoveGoal
import kotlinx.coroutines.flow.StateFlow

/**
 * As a data class, equality and copy compare the flow and lambda references themselves, not their
 * current values.
 */
data class ZgIlluminateJourneyPlanCarouselStateHolder(
    val dialogState: StateFlow<ZgIlluminateJourneyPlanCarouselDialogType<*>>,
    val uiState: StateFlow<ZgIlluminateJourneyPlanCarouselUiState>,
    val abadHandlerConfig: AbadHandlerConfig,
    val showAbadEvent: StateFlow<ZgIlluminateEventState<AbadState<String>>>,
    val showGoalSelectionDialog: (ZgIlluminateMoveGoal) -> Unit,
    val stageSelected: (ZgIlluminateJourneyPlanStageType) -> Unit,
    val onClearMoveGoalErrorRetryClicked: (ZgIlluminateMoveGoal) -> Unit,
    val onHighlightedStageClicked: (ZgIlluminateJourneyPlanCarouselItem.ZgIlluminateHighlightedCarouselItem) -> Unit
)
