/*
 * Renders one page of a tour feedback form as a vertical list of question composables, each paired
 * with its stored answers, and, when a dialog flow is given, an exit confirmation dialog. Answers
 * are looked up in the form state's allPages map, first by page and then by question. Answer
 * toggles go back out through onToggleAnswer, so the caller holds and updates the answer state.
 * The dialog is drawn only for the DismissFeedback type, and only when confirmation content is
 * present.
 */
package com.galvedex.android.tourfeedback.impl.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.common.model.data.IconState
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateButtonStyle
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.model.data.dialog.ZgIlluminateMessageDialogData
import com.galvedex.android.illuminate.common.ui.compose.dialog.ZgIlluminateDialogHandler
import com.galvedex.android.illuminate.common.ui.compose.dialog.ZgIlluminateMessageDialog
import com.galvedex.android.illuminate.impression.state.ImpressionState
import com.galvedex.android.tourfeedback.impl.ui.dialog.TourFeedbackDialogType
import com.galvedex.android.tourfeedback.impl.ui.model.FeedbackFormPageState
import com.galvedex.android.tourfeedback.impl.ui.model.QuestionState
import com.galvedex.android.tourfeedback.pub.model.FeedbackAnswer
import com.galvedex.android.tourfeedback.pub.model.FeedbackAnswersState
import com.galvedex.android.tourfeedback.pub.model.FeedbackQuestion
import com.galvedex.android.tourfeedback.pub.model.TourFeedbackConfirmation
import com.galvedex.android.touring.tourfeedback.impl.R

import kotlinx.coroutines.flow.StateFlow

/**
 * A composable that displays the questions of the current feedback form page with their answers,
 * and shows the exit confirmation dialog when the dialog state asks for it.
 */
@Composable
fun TourFeedbackPage(
    modifier: Modifier = Modifier,
    data: FeedbackFormPageState,
    flow: StateFlow<TourFeedbackDialogType<*>?>? = null,
    confirmation: TourFeedbackConfirmation? = null,
    state: IconState? = null,
    impressionState: ImpressionState<ZgIlluminateAnalyticsModel, ZgIlluminateAnalyticsModel>,
    onAction: (ZgIlluminateHubNavAction) -> Unit,
    onToggleAnswer: (FeedbackQuestion, FeedbackAnswer) -> Unit,
) {
    // The caller's modifier styles only this Column, not the dialog emitted after it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // If allPages has no entry for the current page or for the question, an empty
        // FeedbackAnswersState(question) is built so that the question still renders; that
        // fallback is not stored anywhere.
        data.currentFormPage.page.questions.forEach { question ->
            val answersState = data.allPages[data.currentFormPage.page]?.get(question)
                ?: FeedbackAnswersState(question)
            // The fully qualified name is needed because the imported model type FeedbackQuestion
            // has the same simple name as this composable. Each toggle lambda captures its own
            // question, so the caller learns which question the answer belongs to.
            com.galvedex.android.tourfeedback.impl.ui.compose.FeedbackQuestion(
                state = QuestionState(
                    question,
                    answersState
                ) { onToggleAnswer(question, it) },
                impressionState = impressionState,
                iconState = state,
                onAction = onAction,
            )
        }
    }
    // With a null flow no dialog can ever appear; the dialog sits outside the Column, so it is not
    // laid out among the questions.
    flow?.let { feedbackDialogFlow ->
        ZgIlluminateDialogHandler(feedbackDialogFlow) { type ->
            when (type) {
                is TourFeedbackDialogType.DismissFeedback -> {
                    // A missing confirmation returns from the handler lambda only, not from
                    // TourFeedbackPage, so nothing is drawn for this dialog.
                    val madConfirmation = confirmation ?: return@ZgIlluminateDialogHandler
                    // A null heading or subheading text is passed through as null. The button
                    // labels come from string resources, and the dialog type's own actions drive
                    // both buttons.
                    ZgIlluminateMessageDialog(
                        data = ZgIlluminateMessageDialogData(
                            title = madConfirmation.heading?.text,
                            message = madConfirmation.subheading?.text,
                            primaryButtonLabel = stringResource(R.string.feedback_exit_dialog_confirm),
                            secondaryButtonLabel = stringResource(R.string.feedback_exit_dialog_dismiss)
                        ),
                        actions = type.actions,
                        primaryButtonStyle = ZgIlluminateButtonStyle.TEXT_ONLY,
                        secondaryButtonStyle = ZgIlluminateButtonStyle.TEXT_ONLY
                    )
                }
                else -> {}
            }
        }
    }
}
