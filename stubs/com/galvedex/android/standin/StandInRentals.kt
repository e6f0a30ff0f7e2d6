// The stand-in of the rentals contact service (`<host>/rentals/api/`): the rental contact form's
// property data, its contact check and the tour requests the run sends, kept while the server runs.
package com.galvedex.android.standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer

/**
 * Answers POST [RCF_PATH] (`{zpid, homeType, ...}`: the listing's provider id and time zone from
 * the data, and the signed-in user's name and email), GET [VALIDATE_PATH] (`email`, `phone`: each
 * valid or not, with a reason) and GET [CONTACT_PATH] (a tour request: kept, answered with
 * `[CONTACT_SUCCESS_RENTAL]`; a request sent again with the same `rentalSubmitId` is the same request, kept once;
 * with `instantTourRequestType=cancel`, the kept instant tour of that id is cancelled). A zpid the data lacks gets 404.
 */
class StandInRentals(private val data: StandInHomes, private val accounts: StandInAccounts, private val profile: StandInProfile) {

    private val contacts = mutableListOf<Map<String, String>>()

    internal fun register(server: StandInServer, http: HttpServer) {
        http.createContext(RCF_PATH) { exchange ->
            val signedIn = accounts.signedInEmail(exchange.requestHeaders.getFirst("Authorization"))
            server.handle(exchange, RCF_PATH, { userData(it, signedIn) }, bodyForm = { mapOf(BODY to it) })
        }
        http.createContext(VALIDATE_PATH) { server.handle(it, VALIDATE_PATH, ::validate, "GET") }
        http.createContext(CONTACT_PATH) { server.handle(it, CONTACT_PATH, ::contact, "GET") }
    }

    /** The tour requests kept so far, oldest first: the query fields the app sent. */
    @Synchronized
    fun contacts(): List<Map<String, String>> = contacts.toList()

    private fun userData(form: Map<String, String>, signedInEmail: String?): StandInServer.Answer {
        val request = runCatching { JsonParser.parseString(form[BODY].orEmpty()).asJsonObject }.getOrNull()
            ?: throw IllegalArgumentException("The request could not be read.")
        val zpid = request.get("zpid")?.asString?.toIntOrNull()
        val home = zpid?.let { data.byZpid(it) }?.home ?: return notFound(zpid)
        val userInfo = JsonObject().apply {
            addProperty("name", signedInEmail?.let { profile.name(it) })
            addProperty("email", signedInEmail)
            addProperty("phoneNumber", null as String?)
        }
        val propertyInfo = JsonObject().apply {
            add("specificAvailability", JsonArray())
            addProperty("isIncomeRestricted", false)
            addProperty("bestGuessTimeZone", home.bestGuessTimeZone)
            addProperty("providerListingId", home.providerListingId ?: home.zpid.toString())
        }
        return StandInServer.Answer(200, JsonObject().apply { add("userInfo", userInfo); add("propertyInfo", propertyInfo) }.toString())
    }

    private fun validate(form: Map<String, String>): StandInServer.Answer {
        val emailValid = EMAIL.matches(form["email"].orEmpty())
        val phoneValid = form["phone"].orEmpty().count { it.isDigit() } == 10
        fun result(valid: Boolean, reason: String) = JsonObject().apply {
            addProperty("valid", valid)
            addProperty("reason", if (valid) null else reason)
        }
        return StandInServer.Answer(200, JsonObject().apply {
            add("email", result(emailValid, "Enter a valid email address."))
            add("phone", result(phoneValid, "Enter a valid phone number."))
        }.toString())
    }

    @Synchronized
    private fun contact(form: Map<String, String>): StandInServer.Answer {
        val zpid = form["zpid"]?.toIntOrNull()
        if (zpid == null || data.byZpid(zpid) == null) return notFound(zpid)
        if (form["instantTourRequestType"] == "cancel") {
            val removed = contacts.removeAll { it["zpid"] == form["zpid"] && it["instantTourId"] != null && it["instantTourId"] == form["instantTourId"] }
            return StandInServer.Answer(200, if (removed) "{}" else "{\"error\":{\"code\":404,\"message\":\"No such tour\"}}")
        }
        require(EMAIL.matches(form["email"].orEmpty())) { "Enter a valid email address." }
        val kept = form["rentalSubmitId"]?.let { id -> contacts.indexOfFirst { it["rentalSubmitId"] == id } }?.takeIf { it >= 0 }
        if (kept == null) contacts.add(form)
        return StandInServer.Answer(200, JsonObject().apply {
            addProperty("response", "[CONTACT_SUCCESS_RENTAL]")
            addProperty("rentalsQueueId", (kept ?: contacts.lastIndex) + 1)
        }.toString())
    }

    private fun notFound(zpid: Int?) = StandInServer.Answer(404, "{\"error\":\"No rental with zpid $zpid\"}")

    companion object {
        const val RCF_PATH = "/rentals/api/rcf/v1/rcf"
        const val VALIDATE_PATH = "/rentals/api/validate-user-info/"
        const val CONTACT_PATH = "/rentals/api/contact/"
        private const val BODY = "body"
        private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
    }
}
