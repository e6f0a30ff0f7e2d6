// The stand-in of the mortgage marketplace server's lender long form that the legacy mortgage app
// (ZMM) calls through its Volley requests: the ZIP code's location (getZIPCodeLocation) and its
// pre-approval parameters (getPreapprovalAffordabilityParameters), the choice of a lender for the
// answers (selectLongFormLender), the e-mail address and phone number checks (parseEmailAddress,
// parsePhoneNumber), and the contact sent to the chosen lender (startLongFormContact) or to a
// quote's lender (contactLender). Locations are loaded by the run or the test; lenders are the
// rate quotes' lenders.
package com.galvedex.android.standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer

/**
 * The long form's server. A lender lends in the `states` of its JSON (everywhere without them);
 * the first of those, sponsored ones first, then by overall rating, is chosen, the next ones are
 * the alternates, and the first with `creditCheck` is the credit check lender. Borrowers with a
 * bankruptcy or foreclosure, or a loan above the location's loan-to-value, are ineligible.
 */
class StandInMortgageLongForm(private val quotes: StandInMortgageQuotes) {

    /** The loaded ZIP codes' locations with their pre-approval parameters, by ZIP code. */
    private val locations = LinkedHashMap<String, JsonObject>()

    /** The contacts sent so far (the body, with its `contactId`), in order. */
    val contacts = ArrayList<JsonObject>()

    /**
     * Loads `[{"zipCode": "98101", "cityName": "Seattle", "stateName": "Washington",
     * "stateAbbreviation": "WA", "loanToValue": 97, "debtToIncome": 0.43, "propertyTaxRate": 1.1,
     * "interestRate": 6.25, "jumboLoanLimit": 977500}, ...]`, replacing earlier ones.
     */
    @Synchronized
    fun loadLocations(entries: JsonArray) {
        locations.clear()
        entries.forEach { locations[it.asJsonObject["zipCode"].asString] = it.asJsonObject.deepCopy() }
    }

    internal fun register(server: StandInServer, http: HttpServer) {
        for ((path, answer) in listOf<Pair<String, (JsonObject) -> StandInServer.Answer>>(
            "/getZIPCodeLocation" to ::zipCodeLocation, "/getPreapprovalAffordabilityParameters" to ::affordabilityParameters,
            "/selectLongFormLender" to ::selectLender, "/parseEmailAddress" to ::parseEmailAddress,
            "/parsePhoneNumber" to ::parsePhoneNumber, "/startLongFormContact" to ::startContact, "/contactLender" to ::contactLender,
        )) {
            http.createContext(path) {
                server.handle(it, path, { form -> answer(parse(form["body"])) }, bodyForm = { body -> mapOf("body" to body) })
            }
        }
    }

    private fun parse(body: String?): JsonObject =
        requireNotNull(runCatching { JsonParser.parseString(body.orEmpty()).asJsonObject }.getOrNull()) { "The body must be a JSON object" }

    private fun ok(json: JsonObject) = StandInServer.Answer(200, json.toString())

    /** The server's error answer (`{"error": "<code>"}`, HTTP 500). */
    private fun error(code: String) = StandInServer.Answer(500, JsonObject().apply { addProperty("error", code) }.toString())

    private fun location(zipCode: String?): JsonObject? = zipCode?.let { locations[it] }

    @Synchronized
    private fun zipCodeLocation(input: JsonObject): StandInServer.Answer {
        val zip = input["locationRef"]?.asJsonObject?.get("zipCode")?.asString
        if (zip?.matches(Regex("\\d{5}")) != true) return error("InvalidZIPCode")
        val location = location(zip) ?: return error("InvalidZIPCode")
        return ok(JsonObject().apply {
            add("location", JsonObject().apply {
                listOf("zipCode", "cityName", "stateName", "stateAbbreviation", "countyName", "latitude", "longitude")
                    .forEach { key -> location[key]?.let { add(key, it) } }
            })
            addProperty("supportsMortgage", true)
        })
    }

    @Synchronized
    private fun affordabilityParameters(input: JsonObject): StandInServer.Answer {
        val location = location(input["location"]?.asJsonObject?.get("zipCode")?.asString) ?: return error("InvalidZIPCode")
        return ok(JsonObject().apply {
            listOf("loanToValue", "debtToIncome", "propertyTaxRate", "interestRate", "jumboLoanLimit")
                .forEach { key -> location[key]?.let { add(key, it) } }
        })
    }

    private fun lendsIn(lender: JsonObject, state: String) =
        lender["states"]?.asJsonArray?.any { it.asString == state } ?: true

    @Synchronized
    private fun selectLender(input: JsonObject): StandInServer.Answer {
        val location = location(input["location"]?.asJsonObject?.get("zipCode")?.asString) ?: return error("InvalidZIPCode")
        val value = input["propertyValue"]?.asInt ?: 0
        if (value <= 0) return error("InvalidPropertyValue")
        if (input["hasBankruptcy"]?.asBoolean == true || input["hasForeclosure"]?.asBoolean == true) return error("IneligibleForLongForm")
        val down = input["details"]?.asJsonObject?.get("purchase")?.takeIf { it.isJsonObject }?.asJsonObject?.get("downPayment")?.asInt
        val balance = input["details"]?.asJsonObject?.get("refinance")?.takeIf { it.isJsonObject }?.asJsonObject?.get("currentBalance")?.asInt
        val loan = balance ?: (value - (down ?: 0))
        if (loan * 100.0 / value > (location["loanToValue"]?.asDouble ?: 100.0)) return error("IneligibleForLongForm")
        val state = location["stateAbbreviation"].asString
        val candidates = quotes.lenderJsons.filter { lendsIn(it, state) }.sortedWith(compareBy(
            { it["sponsored"]?.asBoolean != true }, { -(it["ratings"]?.asJsonObject?.get("overall")?.asDouble ?: 0.0) }))
        val alternates = input["maxAlternateLenders"]?.asInt ?: 0
        return ok(JsonObject().apply {
            candidates.firstOrNull()?.let { add("selectedLender", it.deepCopy()) }
            candidates.firstOrNull { it["creditCheck"]?.asBoolean == true }?.let { add("selectedCreditCheckLender", it.deepCopy()) }
            add("alternateLenders", JsonArray().apply { candidates.drop(1).take(alternates).forEach { add(it.deepCopy()) } })
        })
    }

    private fun parseEmailAddress(input: JsonObject): StandInServer.Answer {
        val email = input["emailAddress"]?.asString?.trim()?.lowercase()
        if (email == null || !email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[a-z]{2,}"))) return error("InvalidEmailAddress")
        return ok(JsonObject().apply {
            addProperty("emailAddress", email)
            addProperty("isZillow", email.endsWith("@galvedex.com"))
        })
    }

    /** A US number: ten digits once the punctuation and a leading 1 are dropped. */
    private fun phoneNumber(text: String?): JsonObject? {
        val digits = text.orEmpty().filter { it.isDigit() }.let { if (it.length == 11 && it.startsWith("1")) it.drop(1) else it }
        if (digits.length != 10 || digits[0] < '2') return null
        return JsonObject().apply {
            addProperty("areaCode", digits.substring(0, 3))
            addProperty("prefix", digits.substring(3, 6))
            addProperty("number", digits.substring(6))
        }
    }

    private fun parsePhoneNumber(input: JsonObject): StandInServer.Answer {
        val phone = phoneNumber(input["phoneNumber"]?.asString) ?: return error("InvalidPhoneNumber")
        return ok(JsonObject().apply { add("phoneNumber", phone) })
    }

    /** Checks the contact's name, e-mail address, phone number and lender, and keeps it under a new id. */
    private fun keepContact(input: JsonObject): String? {
        if (input["firstName"]?.asString.isNullOrBlank()) return "InvalidFirstName"
        if (input["lastName"]?.asString.isNullOrBlank()) return "InvalidLastName"
        if (input["emailAddress"]?.asString?.contains('@') != true) return "InvalidEmailAddress"
        if (phoneNumber(input["phoneNumber"]?.asString) == null) return "InvalidPhoneNumber"
        if (quotes.lenderJsons.none { it["id"].asString == input["lenderId"]?.asString }) return "UnknownLender"
        contacts += input.deepCopy().apply { addProperty("contactId", "C${contacts.size + 1}") }
        return null
    }

    @Synchronized
    private fun startContact(input: JsonObject): StandInServer.Answer {
        keepContact(input)?.let { return error(it) }
        val lender = quotes.lenderJsons.first { it["id"].asString == input["lenderId"].asString }
        return ok(JsonObject().apply {
            addProperty("contactId", contacts.last()["contactId"].asString)
            // Completed when every answer the lender needs is there: the location and the credit score range.
            addProperty("longFormCompleted", location(input["location"]?.asJsonObject?.get("zipCode")?.asString) != null && input.has("creditScoreRange"))
            addProperty("eligibleForCreditCheck", lender["creditCheck"]?.asBoolean == true)
        })
    }

    @Synchronized
    private fun contactLender(input: JsonObject): StandInServer.Answer {
        keepContact(input)?.let { return error(it) }
        return ok(JsonObject().apply { addProperty("message", "Your message was sent.") })
    }
}
