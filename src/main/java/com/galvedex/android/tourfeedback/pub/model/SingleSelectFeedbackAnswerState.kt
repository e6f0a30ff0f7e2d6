package com.galvedex.android.tourfeedback.pub.model

/**
 * Single select class for feedback answer state
 * @property options List of [FeedbackAnswer]
 * @property selection [FeedbackAnswer] selection
 */
data class SingleSelectFeedbackAnswerState(
    val options: List<FeedbackAnswer>,
    val selection: FeedbackAnswer? = null
) : FeedbackAnswersState {
    /**
     * Holds zero or one element, so callers reading the shared selections set see an empty set
     * when nothing is selected.
     */
    override val selections: Set<FeedbackAnswer> = setOfNotNull(selection)

    // Selecting the current answer again clears the selection
    override fun withNewSelection(answer: FeedbackAnswer): SingleSelectFeedbackAnswerState {
        return if (selection == answer) {
            copy(selection = null)
        } else {
            copy(selection = answer)
        }
    }
}
