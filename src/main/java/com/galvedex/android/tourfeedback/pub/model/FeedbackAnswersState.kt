/*
 * Tracks which answers are picked for a question. The companion invoke chooses the state class
 * from the question's answer kind, and withNewSelection returns a new state rather than changing
 * the current one.
 */
package com.galvedex.android.tourfeedback.pub.model

sealed interface FeedbackAnswersState {
    val selections: Set<FeedbackAnswer>

    companion object {
        // Lets callers write FeedbackAnswersState(question); the when covers every case of the
        // sealed answer type, so a new kind needs a branch here.
        operator fun invoke(questionModel: FeedbackQuestion): FeedbackAnswersState =
            when (questionModel.answer) {
                is FeedbackAnswerType.ButtonAnswers ->
                    SingleSelectFeedbackAnswerState(
                        options = questionModel.answer.answerOptions
                    )

                is FeedbackAnswerType.CheckboxAnswers ->
                    MultiSelectFeedbackAnswerState(
                        options = questionModel.answer.answerOptions
                    )

                is FeedbackAnswerType.RadioSelectFormFieldAnswers ->
                    RadioSelectWithFormFieldAnswerState(
                        options = questionModel.answer.answerOptions
                    )
            }
    }

    fun withNewSelection(answer: FeedbackAnswer): FeedbackAnswersState
}
