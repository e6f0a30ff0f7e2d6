package com.galvedex.android.touring.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * The submit flow's questionnaire: its header, its questions (multiple choice, or yes/no) and the
 * button that sends the answers.
 */
data class FormQuestionnaireFragment(
    val header: String?,
    val subheader: String?,
    val formQuestions: List<FormQuestion>,
    val primaryCTA: SubmitFlowCta?,
) : Fragment.Data {

    /** A question; a yes/no question (`YesNoQuestion`) has its two labels as its answer options. */
    data class FormQuestion(
        val __typename: String,
        val inputName: String,
        val questionText: String,
        val answerOptions: List<AnswerOption>,
    )

    data class AnswerOption(val labelText: String, val submitValue: String)
}
