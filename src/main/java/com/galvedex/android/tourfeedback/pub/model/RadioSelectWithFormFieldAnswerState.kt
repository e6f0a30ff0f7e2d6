/*
 * Radio state holding at most one picked answer, exposed as a set through the shared interface.
 */
package com.galvedex.android.tourfeedback.pub.model

data class RadioSelectWithFormFieldAnswerState(
    val options: List<FeedbackAnswer>,
    val selection: FeedbackAnswer? = null,
) : FeedbackAnswersState {
    override val selections: Set<FeedbackAnswer> = setOfNotNull(selection)

    /**
     * Replaces any earlier pick, and choosing the same answer again keeps it selected; copy
     * rebuilds selections.
     */
    override fun withNewSelection(answer: FeedbackAnswer): FeedbackAnswersState =
        copy(selection = answer)
}
