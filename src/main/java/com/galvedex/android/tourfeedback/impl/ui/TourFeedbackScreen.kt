/*
 * Renders the full-screen tour feedback flow from a single UI state object. The outer screen sets
 * up back-press handling and fires a one-time render callback. A scaffold places a top bar
 * (navigation icon, title and progress indicator) above the content and a next button below it.
 * The content area picks what to show from the state's subtype: a confirmation view once the flow
 * is completed, or the current question page. All callbacks and sub-states come from the passed
 * state, so this code holds no state of its own.
 */
package com.galvedex.android.tourfeedback.impl.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.ui.compose.FullScreen
import com.galvedex.android.illuminate.impression.state.ImpressionState
import com.galvedex.android.tourfeedback.impl.data.models.TourFeedbackTopBarState
import com.galvedex.android.tourfeedback.impl.ui.compose.FeedbackProgressIndicator
import com.galvedex.android.tourfeedback.impl.ui.compose.NextButton
import com.galvedex.android.tourfeedback.impl.ui.compose.TourFeedbackPage
import com.galvedex.android.tourfeedback.impl.ui.model.BackHandlerState
import com.galvedex.android.tourfeedback.impl.ui.model.NextButtonState
import com.galvedex.android.tourfeedback.impl.ui.model.ProgressIndicatorState
import com.galvedex.android.tourfeedback.impl.ui.model.TourFeedbackUiState
import com.galvedex.android.touring.tourfeedback.impl.R

/**
 * Displays whichever Fullscreen state it is given. onComplete is only reached from the
 * confirmation content, and onAction only from a question page. The scaffold's top bar, progress
 * and next button are drawn in every subtype, including ones that show no content.
 */
@Composable
fun TourFeedbackScreen(
    modifier: Modifier = Modifier,
    state: TourFeedbackUiState.Fullscreen,
    impressionState: ImpressionState<ZgIlluminateAnalyticsModel, ZgIlluminateAnalyticsModel>,
    onComplete: () -> Unit,
    onAction: (ZgIlluminateHubNavAction) -> Unit,
    onRender: () -> Unit,
) {
    // The lambda's Boolean result depends only on the subtype of backHandlerState captured at this
    // composition, not on anything onBackPress does. A Dispatch state yields true and any other
    // subtype yields false, even though onBackPress runs in both cases.
    FullScreen(
        backPressHandler = {
            // Run the back handler, then report whether the back press should be dispatched
            state.backHandlerState.onBackPress()
            state.backHandlerState is BackHandlerState.Dispatch
        },
    ) {
        // Top bar, progress and next button are rebuilt from the current state on each
        // recomposition, so moving between pages updates them without extra wiring.
        TourFeedbackScreenScaffold(
            topBarState = state.topBarState,
            progressState = state.progressState,
            nextButtonState = state.nextButtonState,
        ) { paddingValues ->
            Box(
                modifier = modifier.padding(paddingValues),
                contentAlignment = Alignment.TopStart,
            ) {
                // Completed and Page have their own branches. Any other Fullscreen subtype falls
                // to the empty branch, which leaves the padded Box blank inside the bars.
                when (state) {
                    is TourFeedbackUiState.Fullscreen.Completed -> {
                        // A Completed state with null completionData shows nothing, not even an
                        // error.
                        state.completionData?.let { completionData ->
                            TourFeedbackConfirmationContent(
                                data = completionData,
                                onComplete = onComplete,
                            )
                        }
                    }
                    is TourFeedbackUiState.Fullscreen.Page -> {
                        // The toggle callback is taken from the page state itself, so answer
                        // changes go through that state's owner and not through onAction.
                        TourFeedbackPage(
                            data = state.pageState,
                            impressionState = impressionState,
                            onAction = onAction,
                            onToggleAnswer = state.pageState.onToggleAnswer,
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    // Keyed on Unit, this effect starts once, when the screen first enters composition. Later
    // recompositions with new states do not call onRender again, but leaving and re-entering
    // composition does.
    LaunchedEffect(Unit) {
        onRender()
    }
}

/**
 * Only wraps Material3 Scaffold so tests can find the next button by its tag. The padding passed
 * to content is what keeps the page clear of both bars.
 */
@Composable
fun TourFeedbackScreenScaffold(
    modifier: Modifier = Modifier,
    topBarState: TourFeedbackTopBarState,
    progressState: ProgressIndicatorState,
    nextButtonState: NextButtonState,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            TourFeedbackTopAppBar(
                topBarState = topBarState,
                progressState = progressState,
            )
        },
        bottomBar = {
            NextButton(
                modifier = Modifier.testTag("tour_feedback_next_button"),
                state = nextButtonState,
            )
        },
        content = content,
    )
}

/**
 * Draws the raised top bar: a navigation icon and title on one row, with the progress indicator
 * beneath it.
 */
@Composable
fun TourFeedbackTopAppBar(
    topBarState: TourFeedbackTopBarState,
    progressState: ProgressIndicatorState,
) {
    Surface(
        modifier =
            Modifier
                .testTag("tour_feedback_top_app_bar"),
        color = ConstellationTheme.colors.backgroundPrimary,
        shadowElevation = 3.dp,
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Top row: back icon + title
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This click runs topBarState.onNavIconClick and does not use the system back
                // handler set on FullScreen, so the two paths can behave differently.
                IconButton(
                    onClick = topBarState.onNavIconClick,
                ) {
                    Icon(
                        painter = painterResource(topBarState.icon.iconRes),
                        contentDescription = stringResource(R.string.return_to_previous_page_icon_description),
                        tint = ConstellationTheme.colors.brandPrimary,
                    )
                }

                // title is called as a function on each recomposition, so its text follows the
                // current topBarState.
                @Suppress("kotlin:S6514")
                Text(
                    text = topBarState.title(),
                    style = Constellation.textStyle.headingXS,
                )
            }

            // The small spacer above and the extra-small one below set the indicator's gap from
            // the title row and from the bar's bottom edge.
            Spacer(modifier = Modifier.height(ConstellationTheme.dimen.spacingSmall))
            FeedbackProgressIndicator(
                state = progressState,
            )
            Spacer(modifier = Modifier.height(ConstellationTheme.dimen.spacingXSmall))
        }
    }
}
