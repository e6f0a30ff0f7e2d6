// The stand-in of the submit flow's GraphQL data (SubmitFlowQuery): the pages after a tour or contact
// request, computed from the homes of the data file, the leads the run sent and the answers it gave.
package com.galvedex.android.standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Answers SubmitFlowQuery (`zpid`, `input`: `tourType`, `step`, `answers`) for a home a lead was
 * sent for through [leads]: at step INITIAL the questionnaire ("When are you looking to buy?" and,
 * for an instant tour, "Are you actively working with a real estate agent?"), unless the home's
 * questionnaire was answered already; at SUBMIT_QUESTIONNAIRE it keeps the answers, which must
 * answer every question, and gives the last page: for a booked instant tour the confirmation with
 * its financing offer (FinanceUpsellPage), else the page saying an agent will confirm the request
 * (NonConfirmationUpsellPage). An unknown home gets the server's error without a property; a home
 * no lead was sent for, or missing answers, an error and no pages.
 */
internal class StandInSubmitFlow(private val data: StandInHomes, private val leads: StandInLeads) {

    private val answers = mutableMapOf<Int, Map<String, String>>()

    @Synchronized
    fun answer(form: Map<String, String>): StandInServer.Answer? {
        if (form["operationName"] != OPERATION) return null
        val zpid = form["zpid"]?.toIntOrNull()
        val home = zpid?.let { data.byZpid(it) }?.home ?: return error(null, "Property not found: ${form["zpid"]}")
        val input = runCatching { JsonParser.parseString(form["input"]).asJsonObject }.getOrNull() ?: JsonObject()
        val property = JsonObject().apply {
            addProperty("__typename", "Property")
            if (form["isInitialQuery"] == "true") {
                addProperty("zpid", home.zpid.toString())
                addProperty("streetAddress", home.getStreetAddress())
                addProperty("city", home.getCity())
                addProperty("state", home.getState())
                addProperty("zipcode", home.getZipCode())
                add("tourData", JsonObject().apply {
                    addProperty("isPropertyTourEligible", true)
                    add("propertyTourOptions", JsonObject().apply { addProperty("tourType", if (home.isInstantTourEnabled) "INSTANT_BOOK" else "STANDARD") })
                })
            }
        }
        if (leads.leads().none { it.getAsJsonObject("property")?.get("zpid")?.asInt == zpid }) {
            return error(property, "No request was sent for property $zpid")
        }
        val questions = questions(input.get("tourType")?.asString == "INSTANT_BOOK")
        val components = JsonArray()
        when (input.get("step")?.asString) {
            "SUBMIT_QUESTIONNAIRE" -> {
                val given = input.getAsJsonArray("answers")?.associate {
                    it.asJsonObject.get("inputName").asString to it.asJsonObject.get("submitValue").asString
                }.orEmpty()
                val missing = questions.map { it.get("inputName").asString }.filter { it !in given }
                if (missing.isNotEmpty()) return error(property, "Missing answers: ${missing.joinToString()}")
                answers[zpid] = given
                components.add(lastPage(home.getStreetAddress().orEmpty(), zpid))
            }
            else -> components.add(if (zpid in answers) lastPage(home.getStreetAddress().orEmpty(), zpid) else questionnaire(questions))
        }
        property.add("nextSubmitFlowComponents", components)
        return StandInServer.Answer(200, JsonObject().apply { add("data", JsonObject().apply { add("property", property) }) }.toString())
    }

    private fun questions(instantTour: Boolean) = listOfNotNull(
        JsonObject().apply {
            addProperty("__typename", "MultipleChoiceQuestion")
            addProperty("inputName", "buyingTimeline")
            addProperty("questionText", "When are you looking to buy?")
            add("answerOptions", JsonArray().apply {
                listOf("0-3 months" to "ZERO_TO_THREE_MONTHS", "3-6 months" to "THREE_TO_SIX_MONTHS", "6+ months" to "SIX_PLUS_MONTHS", "Not sure" to "NOT_SURE")
                    .forEach { (label, value) -> add(JsonObject().apply { addProperty("labelText", label); addProperty("submitValue", value) }) }
            })
        },
        if (!instantTour) null else JsonObject().apply {
            addProperty("__typename", "YesNoQuestion")
            addProperty("inputName", "hasAgent")
            addProperty("questionText", "Are you actively working with a real estate agent?")
            addProperty("yesTextLabel", "Yes")
            addProperty("noTextLabel", "No")
            addProperty("isYesOptionFirst", true)
        },
    )

    private fun questionnaire(questions: List<JsonObject>) = JsonObject().apply {
        addProperty("__typename", "FormQuestionnaire")
        addProperty("header", "Tell us about your search")
        addProperty("subheader", "Your answers help the agent prepare for your tour.")
        add("formQuestions", JsonArray().apply { questions.forEach(::add) })
        add("primaryCTA", JsonObject().apply { addProperty("__typename", "SubmitFlowCTA"); addProperty("label", "Done") })
    }

    private fun lastPage(address: String, zpid: Int): JsonObject {
        val booked = leads.bookedTimes(zpid).maxOrNull()
        return if (booked != null) JsonObject().apply {
            addProperty("__typename", "FinanceUpsellPage")
            addProperty("title", "Your tour is booked")
            addProperty("confirmationMessage", "$address on ${booked.replace('T', ' ')}")
            addProperty("confirmationIcon", "IconCheckmarkCircleOutline")
            add("financing", JsonObject().apply {
                addProperty("title", "Know what you can afford")
                addProperty("messageText", "Get pre-qualified before your tour.")
                add("primaryCTA", JsonObject().apply {
                    addProperty("__typename", "SubmitFlowCTA")
                    addProperty("label", "Get pre-qualified")
                    add("action", JsonObject().apply { addProperty("__typename", "LaunchUrlCTAAction"); addProperty("url", PREQUALIFY_URL) })
                })
            })
        } else JsonObject().apply {
            addProperty("__typename", "NonConfirmationUpsellPage")
            addProperty("title", "Your tour request was sent")
            add("contactAgent", JsonObject().apply {
                addProperty("heading", "An agent will contact you to confirm the time")
                addProperty("subheading", address)
            })
        }
    }

    private fun error(property: JsonObject?, message: String) = StandInServer.Answer(200, JsonObject().apply {
        add("data", JsonObject().apply { add("property", property?.apply { add("nextSubmitFlowComponents", JsonArray()) }) })
        add("errors", JsonArray().apply { add(JsonObject().apply { addProperty("message", message) }) })
    }.toString())

    companion object {
        const val OPERATION = "SubmitFlowQuery"
        private const val PREQUALIFY_URL = "https://www.galvedex.com/homeloans/prequalify/"
    }
}
