package com.galvedex.android.touring.questionnaire

import com.galvedex.android.submitflow.repo.models.SubmitFlowModuleData

/**
 * The submit flow's questionnaire: its header, its questions, each with its answers, and the label
 * of the button that sends the answers.
 */
data class QuestionnaireModuleData(
    val header: String,
    val subheader: String?,
    val questions: List<Question>,
    val ctaLabel: String,
) : SubmitFlowModuleData {

    data class Question(val inputName: String, val text: String, val answers: List<Answer>)

    data class Answer(val label: String, val submitValue: String)
}
