/*
 * Reads the saved questionnaire row for a zpid and turns its stored answers string back into a
 * map, but only when the row's schema version equals the one the caller expects. A missing row, an
 * empty zpid or a version mismatch gives an empty map.
 */
package com.galvedex.android.miso.questionnaire.data.repository.persistence

import com.galvedex.android.miso.questionnaire.data.model.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.data.repository.AnswersMapToJsonConverter

class GetPersistedQuestionnaireEntityUseCase(
    private val questionnaireLocalRepository: QuestionnaireLocalRepository,
    private val answersMapToJsonConverter: AnswersMapToJsonConverter
) {
    fun getAnswersMapFromStoredData(zpid: String, schemaVersionId: String): Map<String, QuestionnaireAnswer> {
        val entity: QuestionnaireEntity? =
            questionnaireLocalRepository.getQuestionnaireEntity(zpid = zpid)
        val areStoredAnswersMatchingExpectedSchema =
            if (zpid.isNotEmpty() && entity != null) schemaVersionId == entity.schemaVersion else false

        return if (areStoredAnswersMatchingExpectedSchema) {
            // The !! cannot fail, because the flag is true only when entity was non-null.
            answersMapToJsonConverter.convertAnswersJsonToMap(entity!!.storedAnswers)
        } else {
            mapOf()
        }
    }
}
