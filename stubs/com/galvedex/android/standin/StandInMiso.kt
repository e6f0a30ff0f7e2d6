// The stand-in of the seller questionnaire's (MISO) services: the schema a zip code gets, a home's
// prefilled facts, the responses the run's questionnaires save (kept while the server runs) and
// the offers requested for them.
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

    /** The zpid of each response whose offers were requested, by response id. */
    private val offersRequested = LinkedHashMap<String, Int>()

    /** Whether offers were requested for a response about [zpid]. */
    @Synchronized
    fun offersRequested(zpid: Int): Boolean = zpid in offersRequested.values

    /**
     * The answer to [form]'s operation when it is one of the questionnaire's, else null:
     * GetQuestionnaireSchemaKeyAndVersion (`zipcode`) gives the default schema where the data has
     * a home in that zip code and null elsewhere; PrefillDataByZpid (`zpid`) the home's facts (null
     * for a zpid the data lacks); RequestQuestionnaireOffersCreation (`offersCreationInput`) the
     * Miso id of a kept response of that zpid, or the GraphQL error for one not kept.
     */
    @Synchronized
    internal fun answer(form: Map<String, String>): StandInServer.Answer? {
        when (form["operationName"]) {
            SCHEMA -> {
                val zip = form["zipcode"]
                val served = data.homes.any { it.home.getZipCode()?.take(5) == zip }
                return result("sellingOptionsQuestionnaire", if (!served) null else JsonObject().apply {
                    addProperty("__typename", "SellingOptionsQuestionnaire")
                    addProperty("schemaKey", SCHEMA_KEY)
                    addProperty("schemaVersion", SCHEMA_VERSION)
                })
            }
            PREFILL -> {
                val home = form["zpid"]?.toIntOrNull()?.let { data.byZpid(it) }?.home
                return result("prefillDataByZpid", home?.let {
                    JsonObject().apply {
                        addProperty("zpid", it.zpid)
                        addProperty("yearBuilt", it.yearBuilt?.toString())
                        addProperty("bedroomCount", it.bedrooms)
                        addProperty("halfBathCount", null as Int?)
                        addProperty("threeQuarterBathCount", null as Int?)
                        addProperty("fullBathCount", it.bathrooms?.toInt())
                        addProperty("storyCount", null as Int?)
                        addProperty("livingAreaSize", it.livingArea)
                        addProperty("hasHoa", null as Boolean?)
                        addProperty("homeType", it.homeType.name.split('_').joinToString("") { w -> w.lowercase().replaceFirstChar(Char::uppercase) })
                    }
                })
            }
            OFFERS -> {
                val input = form["offersCreationInput"]?.let { JsonParser.parseString(it).asJsonObject }
                    ?: return error("offersCreationInput is missing", "requestOffersCreation")
                val responseId = input.get("responseGroupId")?.asString.orEmpty()
                val kept = responses[responseId]
                if (kept == null || kept.zpid != input.get("zpid")?.asInt) {
                    return error("No questionnaire response $responseId for this home", "requestOffersCreation")
                }
                offersRequested[responseId] = kept.zpid
                return result("requestOffersCreation", JsonObject().apply {
                    addProperty("accessToken", "token-$responseId")
                    addProperty("misoID", "miso-$responseId")
                })
            }
        }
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

    private fun result(field: String, value: JsonObject?) =
        StandInServer.Answer(200, JsonObject().apply { add("data", JsonObject().apply { add(field, value) }) }.toString())

    private fun error(message: String, field: String = "upsertSellingOptionsQuestionnaireAnswers"): StandInServer.Answer {
        val answer = JsonObject().apply {
            add("data", JsonObject().apply { add(field, null) })
            add("errors", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("message", message)
                    add("path", JsonArray().apply { add(field) })
                })
            })
        }
        return StandInServer.Answer(200, answer.toString())
    }

    companion object {
        const val OPERATION = "UpsertQuestionnaireAnswers"
        private const val SCHEMA = "GetQuestionnaireSchemaKeyAndVersion"
        private const val PREFILL = "PrefillDataByZpid"
        private const val OFFERS = "RequestQuestionnaireOffersCreation"
        const val SCHEMA_KEY = "MISO-DEFAULT"
        const val SCHEMA_VERSION = "1.1.0"
    }
}
