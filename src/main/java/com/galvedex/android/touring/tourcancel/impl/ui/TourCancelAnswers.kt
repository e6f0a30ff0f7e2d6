/*
 * Draws the answer input for a tour-cancel feedback question, keeps the user's current selection
 * in remembered state and reports each change to the caller. Only the RadioSelectFormFieldAnswers
 * type draws anything; every other answer type leaves the Column empty.
 */
package com.galvedex.android.touring.tourcancel.impl.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.galvedex.android.tourfeedback.pub.model.FeedbackAnswerType
import com.galvedex.android.tourfeedback.pub.model.FeedbackAnswersState
import com.galvedex.android.tourfeedback.pub.model.RadioSelectWithFormFieldAnswerState

@Composable
internal fun TourCancelAnswers(
    modifier: Modifier = Modifier,
    answerType: FeedbackAnswerType,
    onAnswerSelected: (FeedbackAnswersState) -> Unit
) {
    Column(
        modifier = modifier
    ) {
        when (answerType) {
            is FeedbackAnswerType.RadioSelectFormFieldAnswers -> {
                // remember has no keys, so a new answerType of the same kind with different
                // options keeps the old state while the composable stays in the composition.
                var currentAnswer by remember {
                    // The state starts with the options only, and selection keeps its default.
                    mutableStateOf(
                        RadioSelectWithFormFieldAnswerState(
                            options = answerType.answerOptions
                        )
                    )
                }
                // In onToggle the new selection is stored before onAnswerSelected runs, so the
                // callback receives the updated state and not the previous one.
                RadioSelectFormFieldOptionsComponent(
                    data = currentAnswer,
                    onToggle = { feedbackAnswer ->
                        currentAnswer = currentAnswer.copy(selection = feedbackAnswer)
                        onAnswerSelected(currentAnswer)
                    }
                )
            }
            else -> {
            }
        }
    }
}
