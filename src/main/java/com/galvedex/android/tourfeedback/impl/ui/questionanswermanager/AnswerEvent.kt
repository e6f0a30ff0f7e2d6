/*
 * Describes one request to change the selected answer for a question; QuestionAnswerManagerImpl
 * queues these and folds them.
 */
package com.galvedex.android.tourfeedback.impl.ui.questionanswermanager

import com.galvedex.android.tourfeedback.pub.model.FeedbackAnswer
import com.galvedex.android.tourfeedback.pub.model.FeedbackQuestion

sealed class AnswerEvent {
    data class ChangeAnswerSelection(
        val question: FeedbackQuestion,
        val answer: FeedbackAnswer,
    ) : AnswerEvent()
}
