/*
 * Renders a journey plan details screen. A scaffold holds a top app bar with the title and close
 * action, and a scrollable list shows one stage view per stage, then trailing space. After the
 * first composition, an effect waits briefly and then animates the list to the first stage whose
 * title matches the requested one. The list and that effect share one list state, so the scroll
 * moves the list on screen.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.details

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.galvedex.android.journeyplan.impl.model.data.JourneyPlanDetailsStage
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanResource
import com.galvedex.android.journeyplan.impl.ui.compose.ZgIlluminateJourneyPlanModuleSurface
import com.galvedex.android.journeyplan.impl.ui.compose.details.components.ZgIlluminateJourneyPlanDetailsStageView
import com.galvedex.android.journeyplan.impl.ui.compose.details.components.ZgIlluminateJourneyPlanDetailsTopAppBar

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
internal fun ZgIlluminateJourneyPlanDetailsContent(
    headerTitle: String,
    stages: List<JourneyPlanDetailsStage>,
    scrollToStage: String?,
    onCloseIconClick: () -> Unit,
    onJourneyPlanCardClicked: (ZgIlluminateJourneyPlanResource) -> Unit
) {
    // Remembered across recompositions and shared by the list and the scroll effect.
    val listState = rememberLazyListState()
    Scaffold(
        topBar = {
            ZgIlluminateJourneyPlanDetailsTopAppBar(
                headerTitle = headerTitle,
                onCloseIconClick = onCloseIconClick
            )
        }
    ) { padding ->
            ZgIlluminateJourneyPlanModuleSurface(
                modifier = Modifier.padding(padding)
            ) {
                // The test tag lets UI tests find the scrolling list.
                LazyColumn(state = listState, modifier = Modifier.testTag("DETAILS_SCROLL_CONTAINER")) {
                    // Card clicks from each stage view pass to the caller unchanged.
                    items(stages) { stage ->
                        ZgIlluminateJourneyPlanDetailsStageView(
                            stage = stage,
                            onJourneyPlanCardClicked = onJourneyPlanCardClicked
                        )
                    }

                    // A trailing item adds 24dp of blank space below the last stage.
                    item {
                        Spacer(modifier = Modifier.height(12.dp))
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                }
        }
    }
    // Keyed only on the lifecycle owner, so new stages or a new target stage do not restart the
    // effect. It uses the values captured when it started.
    LaunchedEffect(LocalLifecycleOwner.current) {
        launch {
            // Short pause before scrolling to the requested stage
            @Suppress("MagicNumber")
            delay(500)
            // If no title matches, or scrollToStage is null, indexOfFirst gives -1, which is
            // raised to 0, so the list scrolls to the top. A match on the third stage gives index
            // 2.
            val targetIndex =
                stages.indexOfFirst { it.title == scrollToStage }.coerceAtLeast(0)
            listState.animateScrollToItem(targetIndex)
        }
    }
}
