package com.galvedex.android.miso.questionnaire.impl.schema

import android.content.Context
import androidx.core.content.ContextCompat
import com.galvedex.android.miso.questionnaire.data.model.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.impl.R

class IneligibilityHelper(
    private val context: Context
) {
    /**
     * Method to check if the user has selected some value on the moving partners
     * question which would make them ineligible.
     */
    fun isMovingPartnersIneligible(answers: Map<String, QuestionnaireAnswer>): Boolean {
        // getValue throws NoSuchElementException when the moving partners question has no entry in
        // answers, so callers must have recorded it first.
        val questionId = ContextCompat.getString(context, R.string.schema_question_id_moving_partners)
        // A non-single-string answer yields null, which matches none of the options below and
        // counts as eligible.
        val selection = (answers.getValue(questionId) as? QuestionnaireAnswer.SingleStringAnswer)?.answer
        // Options are compared against localized resource strings, so answers must be stored in
        // the same text the resources give.
        return selection == ContextCompat.getString(context, R.string.miso_questionnaire_agent_for_owner) ||
            selection == ContextCompat.getString(context, R.string.miso_questionnaire_agent_and_owner) ||
            selection == ContextCompat.getString(context, R.string.miso_questionnaire_signed_an_agreement)
    }
}
