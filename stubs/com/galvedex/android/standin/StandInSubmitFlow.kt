// The stand-in of the submit flow's GraphQL data (SubmitFlowQuery): the pages after a tour or contact
// request, computed from the homes of the data file, the leads the run sent and the answers it gave.
package com.galvedex.android.standin

import com.galvedex.android.data.HomeInfo
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.LocalDate
import java.time.ZoneId

/**
 * Answers SubmitFlowQuery (`zpid`, `input`: `tourType`, `step`, `answers`). For a home no lead was
 * sent for yet, step INITIAL gives the request tour step (the home's open days and times, as
 * ContactFormDataQuery's) and the contact form (name, email, phone); SUBMIT_PLSF with the form's
 * answers and the picked times (`tourTime1`...) keeps a tour request in [leads] (its first time as
 * the tour's time; a missing name or time or a malformed email gets an error and keeps nothing) and
 * gives the questionnaire. For a home a lead was sent for through [leads]: at step INITIAL the questionnaire ("When are you looking to buy?" and,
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
        val step = input.get("step")?.asString
        val given = input.getAsJsonArray("answers")?.associate {
            it.asJsonObject.get("inputName").asString to it.asJsonObject.get("submitValue").asString
        }.orEmpty()
        val sent = leads.leads().any { it.getAsJsonObject("property")?.get("zpid")?.asInt == zpid }
        val questions = questions(input.get("tourType")?.asString == "INSTANT_BOOK")
        val components = JsonArray()
        when {
            step == "SUBMIT_PLSF" -> {
                val email = given["emailAddress"].orEmpty()
                val times = given.filterKeys { it.startsWith("tourTime") }.toSortedMap().values.toList()
                if (!leads.isValidEmail(email) || given["name"].isNullOrBlank() || times.isEmpty()) {
                    return error(property, "The request could not be sent: a name, a valid email and a tour time are needed")
                }
                leads.keep(JsonObject().apply {
                    add("property", JsonObject().apply { addProperty("zpid", zpid) })
                    add("impression", JsonObject().apply { addProperty("tourType", "STANDARD") })
                    add("sender", JsonObject().apply {
                        addProperty("name", given["name"]); addProperty("email", email); addProperty("phone", given["phoneNumber"])
                        addProperty("tourTime", times.first())
                        add("requestedTours", JsonArray().apply {
                            times.forEach { time -> add(JsonObject().apply { addProperty("atDate", time.take(10)); addProperty("atTime", time.drop(11) + ":00") }) }
                        })
                    })
                })
                components.add(if (zpid in answers) lastPage(home.getStreetAddress().orEmpty(), zpid) else questionnaire(questions))
            }
            !sent && step == "INITIAL" -> {
                components.add(requestTour(home))
                components.add(contactForm())
            }
            !sent -> return error(property, "No request was sent for property $zpid")
            step == "SUBMIT_QUESTIONNAIRE" -> {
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

    /** The request tour step: the home and its open days and times (those booked left out). */
    private fun requestTour(home: HomeInfo) = JsonObject().apply {
        addProperty("__typename", "RequestTour")
        addProperty("title", "Request a tour")
        add("property", JsonObject().apply {
            addProperty("address", home.getStreetAddress()); addProperty("city", home.getCity())
            addProperty("state", home.getState()); addProperty("zipcode", home.getZipCode())
            addProperty("bedroomCount", home.bedrooms); addProperty("bathroomCount", home.bathrooms)
        })
        val zone = home.bestGuessTimeZone?.let { runCatching { ZoneId.of(it) }.getOrNull() } ?: ZoneId.of("America/Los_Angeles")
        val booked = leads.bookedTimes(home.zpid)
        add("timeSelection", JsonObject().apply {
            addProperty("heading", "Select up to 3 preferred times")
            add("availabilities", JsonArray().apply {
                (1..StandInTouring.TOUR_DAYS).map { LocalDate.now(zone).plusDays(it.toLong()).toString() }.forEach { date ->
                    add(JsonObject().apply {
                        addProperty("date", date)
                        addProperty("status", "AVAILABLE")
                        add("times", JsonArray().apply {
                            StandInTouring.TOUR_HOURS.map { "%02d:00".format(it) }.filter { "${date}T$it" !in booked }.forEach(::add)
                        })
                    })
                }
            })
        })
        add("primaryCTA", JsonObject().apply { addProperty("__typename", "SubmitFlowCTA"); addProperty("label", "Next") })
    }

    /** The contact form step: name, email and phone, each required. */
    private fun contactForm() = JsonObject().apply {
        addProperty("__typename", "PropertyLeadSubmitForm")
        addProperty("title", "Contact form")
        addProperty("heading", "How can we reach you?")
        addProperty("buttonText", "Request tour")
        add("inputFields", JsonArray().apply {
            listOf(
                Triple("name", "NAME", "Name") to "Enter your name",
                Triple("emailAddress", "EMAIL", "Email") to "Enter a valid email",
                Triple("phoneNumber", "PHONE_NUMBER", "Phone") to "Enter a valid phone number",
            ).forEach { (field, message) ->
                add(JsonObject().apply {
                    addProperty("inputName", field.first); addProperty("inputType", field.second); addProperty("label", field.third)
                    addProperty("isRequired", true); addProperty("isUserInputDisabled", false); addProperty("numberOfLines", 1)
                    addProperty("clientSideValidationErrorMessage", message)
                })
            }
        })
        add("cta", JsonObject().apply { addProperty("label", "Request tour"); add("clickstreamMetadata", JsonObject()) })
        add("clickstreamMetadata", JsonObject().apply { addProperty("__typename", "SubmitFlowComponentClickstreamMetadata") })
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
