/*
 * Turns a map of string keys to QuestionnaireAnswer values into JSON and reads that JSON back into
 * a map. Both directions use one Moshi adapter, built once for each converter instance. A
 * polymorphic factory writes a "type" label on each answer and reads it back to pick the subtype,
 * so a round trip keeps each answer's concrete class.
 */
package com.galvedex.android.miso.questionnaire.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.galvedex.android.miso.questionnaire.data.model.QuestionnaireAnswer

@StabilityInferred(parameters = 0)
class AnswersMapToJsonConverter {

    private companion object

    /**
     * Despite its name, this field holds the adapter for the map, not the Moshi instance. The
     * parameterized type spells out Map<String, QuestionnaireAnswer> because generic arguments are
     * erased at runtime.
     */
    private val moshi = Moshi.Builder()
        .add(
            PolymorphicJsonAdapterFactory.of(QuestionnaireAnswer::class.java, "type")
                .withSubtype(QuestionnaireAnswer.MultiStringAnswer::class.java, "multi-string")
                .withSubtype(QuestionnaireAnswer.SingleBoolAnswer::class.java, "single-bool")
                .withSubtype(QuestionnaireAnswer.SingleIntAnswer::class.java, "single-int")
                .withSubtype(QuestionnaireAnswer.SingleStringAnswer::class.java, "single-string")
                // Answers with an unknown type deserialize to this default SingleStringAnswer.
                .withDefaultValue(QuestionnaireAnswer.SingleStringAnswer("default")),
        )
        .build()
        .adapter<Map<String, QuestionnaireAnswer>>(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                QuestionnaireAnswer::class.java,
            ),
        )

    fun convertAnswersMapToJson(answersMap: Map<String, QuestionnaireAnswer>): String {
        return moshi.toJson(answersMap)
    }

    fun convertAnswersJsonToMap(answersJson: String): Map<String, QuestionnaireAnswer> {
        // fromJson returns null only for a JSON null document. Malformed text throws from here and
        // is not caught.
        val answers: Map<String, QuestionnaireAnswer>? = moshi.fromJson(answersJson)
        // A JSON null document becomes an empty map, so callers never receive null.
        return answers ?: emptyMap()
    }
}
