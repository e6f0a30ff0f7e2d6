// The stand-in of the touring lead service: the contact forms and tour requests the run sends,
// kept while the server runs.
package com.galvedex.android.standin

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer

/**
 * Answers POST [LEAD_PATH] (a JSON lead: property, sender, recipient, impression) by keeping the
 * lead and answering `{"contactedPal": …}`, true when the lead goes to an advertising agent. A
 * home the server doesn't know, or a sender without a valid email, gets 400 with the service's
 * error body (`error`, `messages`). An instant book lead (`impression.tourType` INSTANT_BOOK) books
 * the first of its `sender.requestedTours` that no earlier lead booked for the home; when all are
 * taken it gets 400 EXPIRED_AVAILABILITY and is not kept.
 */
class StandInLeads(private val data: StandInHomes) {

    private val leads = mutableListOf<JsonObject>()
    private val bookings = java.util.IdentityHashMap<JsonObject, String>()

    internal fun register(server: StandInServer, http: HttpServer) {
        http.createContext(LEAD_PATH) {
            server.handle(it, LEAD_PATH, ::submitLead, bodyForm = { body -> mapOf(BODY to body) })
        }
        http.createContext(LEAD_SUBMISSION_PATH) {
            server.handle(it, LEAD_SUBMISSION_PATH, ::submitContactFormLead, bodyForm = { body -> mapOf(BODY to body) })
        }
    }

    /** The leads kept so far, oldest first, as sent. */
    @Synchronized
    fun leads(): List<JsonObject> = leads.toList()

    /** The time (`yyyy-MM-ddTHH:mm`) that instant book [lead] booked, or null for another lead. */
    @Synchronized
    fun bookedTime(lead: JsonObject): String? = bookings[lead]

    /** The times booked at home [zpid] so far. */
    @Synchronized
    fun bookedTimes(zpid: Int): Set<String> =
        bookings.filterKeys { it.getAsJsonObject("property")?.get("zpid")?.asInt == zpid }.values.toSet()

    @Synchronized
    private fun submitLead(form: Map<String, String>): StandInServer.Answer {
        val lead = runCatching { JsonParser.parseString(form[BODY].orEmpty()).asJsonObject }.getOrNull()
            ?: return error("MALFORMED_REQUEST", "The request could not be read.")
        val zpid = lead.getAsJsonObject("property")?.get("zpid")?.asInt
        if (zpid == null || data.byZpid(zpid) == null) {
            return error("INVALID_DATA", "This home is not available.")
        }
        val sender = lead.getAsJsonObject("sender") ?: JsonObject()
        val email = sender.get("email")?.takeUnless { it.isJsonNull }?.asString.orEmpty()
        if (!EMAIL.matches(email)) {
            return error("INVALID_EMAIL", "Enter a valid email address.")
        }
        if (lead.getAsJsonObject("impression")?.get("tourType")?.takeUnless { it.isJsonNull }?.asString == "INSTANT_BOOK") {
            val taken = bookedTimes(zpid)
            val time = sender.getAsJsonArray("requestedTours")?.map { it.asJsonObject }
                ?.map { "${it.get("atDate").asString}T${it.get("atTime").asString.take(5)}" }
                ?.firstOrNull { it !in taken }
                ?: return error("EXPIRED_AVAILABILITY", "The times you picked are no longer open.")
            bookings[lead] = time
        }
        leads.add(lead)
        val recipientType = lead.getAsJsonObject("recipient")?.get("recipientType")?.asString
        return StandInServer.Answer(200, JsonObject().apply { addProperty("contactedPal", recipientType == "advertising") }.toString())
    }

    /**
     * POST [LEAD_SUBMISSION_PATH], the home details' contact form lead (property, sender, recipient,
     * impression): kept as the touring leads are, answered `{"sentPalsPreapprovalContact": …}`, true
     * when the sender asked for financing. The service's refusals come in the answer's body (`error`,
     * `messages`): an unknown home, a sender without a valid email.
     */
    @Synchronized
    private fun submitContactFormLead(form: Map<String, String>): StandInServer.Answer {
        val lead = runCatching { JsonParser.parseString(form[BODY].orEmpty()).asJsonObject }.getOrNull()
            ?: return error("MALFORMED_REQUEST", "The request could not be read.")
        val zpid = lead.getAsJsonObject("property")?.get("zpid")?.asInt
        val sender = lead.getAsJsonObject("sender") ?: JsonObject()
        fun field(name: String) = sender.get(name)?.takeUnless { it.isJsonNull }?.asString.orEmpty()
        val refusal = when {
            zpid == null || data.byZpid(zpid) == null -> "INVALID_DATA" to "This home is not available."
            !EMAIL.matches(field("email")) -> "INVALID_EMAIL" to "Enter a valid email address."
            else -> null
        }
        if (refusal != null) {
            return StandInServer.Answer(200, "{\"error\":\"${refusal.first}\",\"messages\":[\"${refusal.second}\"]}")
        }
        leads.add(lead)
        val financing = listOf("wantsFinancing", "wantsFinancingWithZHL").any { sender.get(it)?.takeUnless { v -> v.isJsonNull }?.asBoolean == true }
        return StandInServer.Answer(200, JsonObject().apply { addProperty("sentPalsPreapprovalContact", financing) }.toString())
    }

    /** Keeps [lead], sent another way than the lead service (the submit flow's contact form). */
    @Synchronized
    internal fun keep(lead: JsonObject) {
        leads.add(lead)
    }

    /** Whether [email] is one the lead service takes. */
    internal fun isValidEmail(email: String) = EMAIL.matches(email)

    private fun error(type: String, message: String) =
        StandInServer.Answer(400, "{\"error\":\"$type\",\"messages\":[\"$message\"]}")

    companion object {
        const val LEAD_PATH = "/web-services/touring/v1/lead"
        const val LEAD_SUBMISSION_PATH = "/api/public/v1/lead-submission"
        private const val BODY = "body"
        private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
    }
}
