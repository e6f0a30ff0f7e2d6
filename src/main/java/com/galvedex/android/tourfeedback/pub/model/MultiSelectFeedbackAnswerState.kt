/*
 * Multi-choice answer state where each new selection toggles an answer on or off.
 */
package com.galvedex.android.tourfeedback.pub.model

data class MultiSelectFeedbackAnswerState(
    val options: List<FeedbackAnswer>,
    override val selections: Set<FeedbackAnswer> = emptySet(),
) : FeedbackAnswersState {

    /**
     * Example: with selections {A}, choosing A gives {} and choosing B gives {A, B}; matching uses
     * data-class equality.
     */
    override fun withNewSelection(answer: FeedbackAnswer): MultiSelectFeedbackAnswerState =
        copy(
            selections = if (answer in selections) selections - answer else selections + answer
        )
}
