/*
 * Thin wrapper over the questionnaire DAO that stores an entity, replacing any with the same zpid,
 * and reads one back by zpid, or null when absent.
 */
package com.galvedex.android.miso.questionnaire.data.repository.persistence

class QuestionnaireLocalRepository(
    private val questionnaireDatabase: QuestionnaireDatabase
) {
    fun storeQuestionnaireEntity(entity: QuestionnaireEntity) {
        questionnaireDatabase.questionnaireDao().insertEntity(entity)
    }

    fun getQuestionnaireEntity(zpid: String): QuestionnaireEntity? {
        return questionnaireDatabase.questionnaireDao().getByZpid(zpid)
    }
}
