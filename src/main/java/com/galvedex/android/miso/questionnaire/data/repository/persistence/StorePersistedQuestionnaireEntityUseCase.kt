/*
 * Serializes a questionnaire's answer map to a string with the shared converter and saves it as
 * one entity, together with the zpid, schema version, address, zip code and uuid. The get use case
 * later decodes these answers only when the schema version saved here matches the one it expects.
 */
package com.galvedex.android.miso.questionnaire.data.repository.persistence

import com.galvedex.android.miso.questionnaire.data.model.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.data.repository.AnswersMapToJsonConverter

class StorePersistedQuestionnaireEntityUseCase(
    private val questionnaireLocalRepository: QuestionnaireLocalRepository,
    private val answersMapToJsonConverter: AnswersMapToJsonConverter
) {
    fun storeQuestionnaire(
        zpid: String,
        schemaVersion: String,
        address: String,
        zipCode: String,
        answersMap: Map<String, QuestionnaireAnswer>,
        uuid: String
    ) {
        val storedAnswersJsonString = answersMapToJsonConverter.convertAnswersMapToJson(answersMap)
        // Because the DAO replaces on conflict, saving again for the same zpid overwrites the
        // previous answers.
        questionnaireLocalRepository.storeQuestionnaireEntity(
            QuestionnaireEntity(
                zpid = zpid,
                schemaVersion = schemaVersion,
                address = address,
                zipCode = zipCode,
                storedAnswers = storedAnswersJsonString,
                uuid = uuid
            )
        )
    }
}
