/*
 * Lists the kinds of answer a question can offer, each wrapping its options; FeedbackAnswersState
 * picks its selection state from the kind.
 */
package com.galvedex.android.tourfeedback.pub.model

sealed interface FeedbackAnswerType {
    val answerOptions: List<FeedbackAnswer>

    data class ButtonAnswers(
        override val answerOptions: List<FeedbackAnswer>,
    ) : FeedbackAnswerType

    data class CheckboxAnswers(
        override val answerOptions: List<FeedbackAnswer>,
    ) : FeedbackAnswerType

    data class RadioSelectFormFieldAnswers(
        override val answerOptions: List<FeedbackAnswer>,
    ) : FeedbackAnswerType
}
