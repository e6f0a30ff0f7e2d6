/*
 * Defines how selected answers are tracked: callers submit selection changes with the suspending
 * method and observe the resulting per-question answer states as a flow.
 */
package com.galvedex.android.tourfeedback.impl.ui.questionanswermanager

import com.galvedex.android.tourfeedback.pub.model.FeedbackAnswer
import com.galvedex.android.tourfeedback.pub.model.FeedbackAnswersState
import com.galvedex.android.tourfeedback.pub.model.FeedbackQuestion
import kotlinx.coroutines.flow.Flow

interface QuestionAnswerManager {
    val selectedAnswers: Flow<Map<FeedbackQuestion, FeedbackAnswersState>>

    suspend fun changeAnswerSelection(
        question: FeedbackQuestion,
        answer: FeedbackAnswer,
    )
}
