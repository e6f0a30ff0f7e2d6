/*
 * Reads contact details from questionnaire answers whose keys are question ids taken from string
 * resources through the Context. Every getter goes through getValueForKey, so an absent answer or
 * one that is not a single string becomes an empty string, never null.
 */
package com.galvedex.android.miso.questionnaire.impl.helpers

import android.content.Context
import com.galvedex.android.miso.questionnaire.data.model.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.impl.R

class AnswerHelper(private val context: Context) {
    fun getEmailAddress(answers: Map<String, QuestionnaireAnswer>): String {
        val emailSchemaId = context.getString(R.string.schema_question_id_email)
        return getValueForKey(answers, emailSchemaId)
    }

    fun getPhoneNumber(answers: Map<String, QuestionnaireAnswer>): String {
        val phoneSchemaId = context.getString(R.string.schema_question_id_phone)
        return getValueForKey(answers, phoneSchemaId)
    }

    fun getFullName(answers: Map<String, QuestionnaireAnswer>): String {
        val firstNameSchemaId = context.getString(R.string.schema_question_id_first_name)
        val lastNameSchemaId = context.getString(R.string.schema_question_id_last_name)
        val firstName = getValueForKey(answers, firstNameSchemaId)
        val lastName = getValueForKey(answers, lastNameSchemaId)
        // The parts are joined without checks: first name "Ann" with no last name gives "Ann ",
        // and if both are missing the result is a single space.
        return "$firstName $lastName"
    }

    private fun getValueForKey(answers: Map<String, QuestionnaireAnswer>, key: String): String {
        return (answers[key] as? QuestionnaireAnswer.SingleStringAnswer)?.answer ?: ""
    }
}
