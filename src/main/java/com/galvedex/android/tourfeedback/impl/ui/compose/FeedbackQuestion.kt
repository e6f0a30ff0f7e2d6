/*
 * Renders one feedback question as a vertical column: first the question's content modules, then
 * an answers component showing the current selections. The composable keeps no state of its own.
 * It reads state.selectedAnswers and forwards each toggled answer to state.onToggleAnswer.
 * Navigation actions from the modules go straight to the caller's onAction.
 */
package com.galvedex.android.tourfeedback.impl.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.common.model.data.IconState
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.impression.state.ImpressionState
import com.galvedex.android.tourfeedback.impl.ui.model.QuestionState

@Composable
internal fun FeedbackQuestion(
    modifier: Modifier = Modifier,
    state: QuestionState,
    impressionState: ImpressionState<ZgIlluminateAnalyticsModel, ZgIlluminateAnalyticsModel>,
    iconState: IconState? = null,
    onAction: (ZgIlluminateHubNavAction) -> Unit
) {
    // The column fills the space the caller's modifier allows. The theme's small spacing serves
    // both as the outer padding and as the gap between the modules and the answers.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(ConstellationTheme.dimen.spacingSmall),
        verticalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingSmall),
        horizontalAlignment = Alignment.Start
    ) {
        // Question label/content
        TourFeedbackModules(modules = state.questionData.modules, iconState = iconState, impressionState = impressionState, onAction = onAction)

        // Answers section
        AnswersComponent(
            modifier = Modifier.testTag("tour_feedback_answer_component"),
            answers = state.selectedAnswers,
            onToggle = {
                state.onToggleAnswer(it)
            })
    }
}
