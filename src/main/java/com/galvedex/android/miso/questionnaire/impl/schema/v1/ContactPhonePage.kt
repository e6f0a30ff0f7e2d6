package com.galvedex.android.miso.questionnaire.impl.schema.v1

import com.galvedex.android.miso.questionnaire.data.model.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnairePage

// Logged-in users go straight on; everyone else is sent to the login page first.
internal suspend fun SchemaV1.contactPhonePage(
    answers: Map<String, QuestionnaireAnswer>,
): QuestionnairePage? = if (loginManager.isUserLoggedIn()) {
    // Only signed-in users reach this page directly; abad() is returned as-is and the answers map
    // is never read here.
    abad()
} else {
    login()
}
