/*
 * Builds a journey plan details screen: a scaffold whose top bar shows the title and close action,
 * over a scrolling list of stages. One list state is shared by the list and a delayed effect that
 * scrolls to the stage titled scrollToStage. Card clicks from each stage go straight to
 * onJourneyPlanCardClicked.
 */
package com.callano.android.illuminate.ui.compose.journeyplan.details

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.callano.android.illuminate.model.data.journeyplan.ZgIlluminateJourneyPlanResource
import com.callano.android.illuminate.model.data.journeyplan.ZgIlluminateJourneyPlanStage
import com.callano.android.illuminate.ui.compose.ZgIlluminateJourneyPlanModuleSurface

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun ZgIlluminateJourneyPlanDetailsContent(
    headerTitle: String,
    stages: List<ZgIlluminateJourneyPlanStage>,
    scrollToStage: String?,
    onCloseIconClick: () -> Unit,
    onJourneyPlanCardClicked: (ZgIlluminateJourneyPlanResource) -> Unit
) {
    // Created here so the effect below can scroll the same list the column renders.
    val lazyListState = rememberLazyListState()

    Scaffold(
        topBar = { ZgIlluminateJourneyPlanDetailsTopAppBar(headerTitle, onCloseIconClick = onCloseIconClick) },
        content = {
            ZgIlluminateJourneyPlanModuleSurface(Modifier.padding(it)) {
                LazyColumn(
                    modifier = Modifier.testTag("DETAILS_SCROLL_CONTAINER"),
                    state = lazyListState
                ) {
                    // Each stage is one item, so a stage's index in stages matches its list index,
                    // which the scroll relies on.
                    items(stages) { zgIlluminateJourneyPlanStage ->
                        ZgIlluminateJourneyPlanDetailsStage(
                            stage = zgIlluminateJourneyPlanStage,
                            onPlanDetailCardClicked = onJourneyPlanCardClicked
                        )
                    }
                    // Trailing spacer item sits at index stages.size, after the last stage.
                    item {
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }
        }
    )

    // Scroll to the requested stage once the list has had time to lay out
    LaunchedEffect(key1 = LocalLifecycleOwner.current) {
        launch {
            // The effect is keyed only on the lifecycle owner, so later changes to stages or
            // scrollToStage do not scroll again.
            delay(500)
            val index = stages.indexOfFirst { it.title == scrollToStage }
            // With no matching title, indexOfFirst gives -1, which becomes 0 and scrolls to the
            // top.
            lazyListState.animateScrollToItem(index.coerceAtLeast(0))
        }
    }
}
