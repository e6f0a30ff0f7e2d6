/*
 * Each subtype wraps one answer shape, and the Moshi annotations generate an adapter for each, so
 * answers can be turned into JSON and read back from it.
 */
package com.galvedex.android.miso.questionnaire.data.model

import com.squareup.moshi.JsonClass

/**
 * The answer or answers to a single question
 */
sealed interface QuestionnaireAnswer {
    @JsonClass(generateAdapter = true)
    data class MultiStringAnswer(
        val answers: Set<String> = setOf()
    ) : QuestionnaireAnswer

    @JsonClass(generateAdapter = true)
    data class SingleStringAnswer(
        val answer: String,
        ) : QuestionnaireAnswer

    /**
     * Unlike the other single answers, this answer may be null.
     */
    @JsonClass(generateAdapter = true)
    data class SingleIntAnswer(
        val answer: Int?,
    ) : QuestionnaireAnswer

    @JsonClass(generateAdapter = true)
    data class SingleBoolAnswer(
        val answer: Boolean
    ) : QuestionnaireAnswer
}
