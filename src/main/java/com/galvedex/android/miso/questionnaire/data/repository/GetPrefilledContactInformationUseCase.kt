/*
 * Builds a map of pre-filled contact answers from the last sign-in email and the locally stored
 * first and last name. Each answer's key is a question id read from string resources, and each
 * value is a SingleStringAnswer. A field is added only when it is non-null and not blank, so the
 * map may be empty and never holds a blank value.
 */
package com.galvedex.android.miso.questionnaire.data.repository

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat.getString
import com.galvedex.android.miso.questionnaire.data.model.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.impl.R
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.util.LocalNameStorageUtil

@StabilityInferred(parameters = 0)
class GetPrefilledContactInformationUseCase(
    private val context: Context,
    private val loginManagerInterface: LoginManagerInterface,
) {
    fun getContactInformationMap(): Map<String, QuestionnaireAnswer> {
        // The name may be null, and so may either of its parts; each check below guards both
        // levels.
        val name = LocalNameStorageUtil.getNameFromLocalStorage()
        val lastSignEmail = loginManagerInterface.getLastSignInEmail()

        // The keys come from resources, so if two of the id strings were equal, the later put
        // would replace the earlier entry.
        return HashMap<String, QuestionnaireAnswer>().apply {
            // Pre-fill Email
            if (lastSignEmail?.isNotBlank() == true) {
                put(
                    getString(context, R.string.schema_question_id_email),
                    QuestionnaireAnswer.SingleStringAnswer(lastSignEmail),
                )
            }
            // Pre-fill first name
            if (name?.firstName?.isNotBlank() == true) {
                // Inside this branch name.firstName is known to be non-null and non-blank, so it
                // can be passed directly.
                put(
                    getString(context, R.string.schema_question_id_first_name),
                    QuestionnaireAnswer.SingleStringAnswer(name.firstName),
                )
            }
            // Pre-fill last name
            if (name?.lastName?.isNotBlank() == true) {
                put(
                    getString(context, R.string.schema_question_id_last_name),
                    QuestionnaireAnswer.SingleStringAnswer(name.lastName),
                )
            }
        }
    }
}
