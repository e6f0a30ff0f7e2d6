package com.galvedex.android.tourfeedback.impl.ui.model

import com.galvedex.android.tourfeedback.pub.model.FeedbackAnswer
import com.galvedex.android.tourfeedback.pub.model.FeedbackAnswersState
import com.galvedex.android.tourfeedback.pub.model.FeedbackQuestion

/**
 * Contains the state of a question and the actions to perform updates.
 *
 * @property questionData The [FeedbackQuestion] to display for this state.
 * @property selectedAnswers The feedback answers the user has selected for the question.
 * @property onToggleAnswer Invoked when and answer has toggled.
 */
internal data class QuestionState(
    val questionData: FeedbackQuestion,
    val selectedAnswers: FeedbackAnswersState,
    val onToggleAnswer: (FeedbackAnswer) -> Unit,
)
