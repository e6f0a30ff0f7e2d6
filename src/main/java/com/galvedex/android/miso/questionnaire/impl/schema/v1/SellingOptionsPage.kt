package com.galvedex.android.miso.questionnaire.impl.schema.v1

import com.galvedex.android.miso.questionnaire.data.model.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnairePage

/**
 * Selling options page of the v1 questionnaire; currently never yields a page.
 */
internal suspend fun SchemaV1.createSellingOptionsPage(
    answers: Map<String, QuestionnaireAnswer>,
): QuestionnairePage? {
    // Returning null means no page is produced here, whatever answers have been collected so far.
    return null
}
