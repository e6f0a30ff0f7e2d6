// The stand-in of the seller questionnaire's (MISO) answers service: the responses the run's
// questionnaires save, kept while the server runs.
package com.galvedex.android.standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Answers UpsertQuestionnaireAnswers (variable `input`: `responseId`, `zpid`, `responseStatus`,
 * `questionnaireAnswersJson` {answers, schemaKey, schemaVersion}, `contactInfo`) at
 * `<host>/graphql/`: the response of that id is created or updated (answers merged over the kept
 * ones, contact info and status replaced) and `upsertSellingOptionsQuestionnaireAnswers` is true.
 * A zpid the data lacks, or a blank response id, gets the GraphQL error and nothing is kept.
 */
class StandInMiso(private val data: StandInHomes) {

    /** A kept questionnaire response. */
    data class Response(
        val zpid: Int,
        val status: String?,
        val schemaKey: String?,
        val schemaVersion: String?,
        val answers: Map<String, Any?>,
        val email: String?,
        val fullName: String?,
        val phoneNumber: String?,
    )

    private val responses = LinkedHashMap<String, Response>()

    /** The kept response of [responseId], if any. */
    @Synchronized
    fun response(responseId: String): Response? = responses[responseId]

    /** The answer to [form]'s operation when it is UpsertQuestionnaireAnswers, else null. */
    @Synchronized
    internal fun answer(form: Map<String, String>): StandInServer.Answer? {
        if (form["operationName"] != OPERATION) return null
        val input = form["input"]?.let { JsonParser.parseString(it).asJsonObject }
            ?: return error("input is missing")
        val responseId = input.get("responseId")?.asString.orEmpty()
        if (responseId.isBlank()) return error("responseId must not be blank")
        val zpid = input.get("zpid")?.asInt ?: return error("zpid is missing")
        if (data.byZpid(zpid) == null) return error("No property with zpid $zpid")
        val kept = responses[responseId]
        val json = input.getAsJsonObject("questionnaireAnswersJson")
        val contact = input.getAsJsonObject("contactInfo")
        val answers = LinkedHashMap(kept?.answers.orEmpty())
        json?.getAsJsonObject("answers")?.entrySet()?.forEach { (key, value) ->
            answers[key] = if (value.isJsonPrimitive) value.asString else value.toString()
        }
        responses[responseId] = Response(
            zpid = zpid,
            status = input.get("responseStatus")?.takeUnless { it.isJsonNull }?.asString ?: kept?.status,
            schemaKey = json?.get("schemaKey")?.asString ?: kept?.schemaKey,
            schemaVersion = json?.get("schemaVersion")?.asString ?: kept?.schemaVersion,
            answers = answers,
            email = contact?.get("email")?.asString ?: kept?.email,
            fullName = contact?.get("fullName")?.asString ?: kept?.fullName,
            phoneNumber = contact?.get("phoneNumber")?.asString ?: kept?.phoneNumber,
        )
        val answer = JsonObject().apply {
            add("data", JsonObject().apply { addProperty("upsertSellingOptionsQuestionnaireAnswers", true) })
        }
        return StandInServer.Answer(200, answer.toString())
    }

    private fun error(message: String): StandInServer.Answer {
        val answer = JsonObject().apply {
            add("data", JsonObject().apply { add("upsertSellingOptionsQuestionnaireAnswers", null) })
            add("errors", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("message", message)
                    add("path", JsonArray().apply { add("upsertSellingOptionsQuestionnaireAnswers") })
                })
            })
        }
        return StandInServer.Answer(200, answer.toString())
    }

    companion object {
        const val OPERATION = "UpsertQuestionnaireAnswers"
    }
}
