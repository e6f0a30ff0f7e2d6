// The stand-in of the mortgage marketplace server's rate quotes that the legacy mortgage app (ZMM)
// asks for through its ZMMWebServiceClient Volley requests: a loan request is submitted
// (submitRequest), then read back (getRequest) with the number of its quotes (getQuoteCount) and
// the quotes themselves (getQuotes), each computed from the request and the lenders the run or the
// test loads; a quote the person opened is reported (trackQuoteViewed); a lender's reviews are paged
// (getLenderReviews).
package com.galvedex.android.standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Loan requests and their quotes. A lender offers each of its programs at its rate, plus 0.125 a
 * step for each credit score range below 740 and 0.25 when less than a fifth is paid down (or
 * owed against less than a fifth of equity); its points and fees make the upfront cost.
 */
class StandInMortgageQuotes {

    /** A lender as loaded: its JSON (id, businessName, ...), its rates by program, points and fees. */
    private class Lender(val json: JsonObject, val rates: Map<String, Double>, val points: Double, val fees: Int, val reviews: JsonArray)

    private val lenders = ArrayList<Lender>()

    /** The requests submitted so far, by id, as the server keeps them (with id and created). */
    private val requests = LinkedHashMap<String, JsonObject>()

    /** The quote ids reported viewed, in order. */
    val viewedQuotes = ArrayList<String>()

    /**
     * Loads `[{"id": "L1", "businessName": "Bank", "rates": {"Fixed30Year": 6.0}, "points": 0.5,
     * "fees": 1200, "reviews": [...]}, ...]`, replacing earlier lenders.
     */
    @Synchronized
    fun loadLenders(entries: JsonArray) {
        lenders.clear()
        entries.forEach { entry ->
            val json = entry.asJsonObject.deepCopy()
            val rates = json.remove("rates").asJsonObject.entrySet().associate { it.key to it.value.asDouble }
            val points = json.remove("points")?.asDouble ?: 0.0
            val fees = json.remove("fees")?.asInt ?: 0
            val reviews = json.remove("reviews")?.asJsonArray ?: JsonArray()
            // A lender nobody reviewed yet: no ratings and no reviews.
            if (!json.has("ratings")) {
                json.add("ratings", JsonObject().apply {
                    listOf("overall", "responsiveness", "knowledgeable", "helpfulness", "followThrough").forEach { addProperty(it, 0.0) }
                })
            }
            if (!json.has("reviewCount")) json.addProperty("reviewCount", reviews.size())
            lenders += Lender(json, rates, points, fees, reviews)
        }
    }

    /** The loaded lenders' JSON, for the long form's lender choice ([StandInMortgageLongForm]). */
    internal val lenderJsons: List<JsonObject> @Synchronized get() = lenders.map { it.json }

    internal fun register(server: StandInServer, http: HttpServer) {
        for ((path, answer) in listOf<Pair<String, (JsonObject) -> StandInServer.Answer>>(
            SUBMIT_REQUEST_PATH to ::submitRequest, GET_REQUEST_PATH to ::getRequest,
            GET_QUOTE_COUNT_PATH to ::getQuoteCount, GET_QUOTES_PATH to ::getQuotes, TRACK_QUOTE_VIEWED_PATH to ::trackQuoteViewed,
            GET_LENDER_REVIEWS_PATH to ::getLenderReviews,
        )) {
            http.createContext(path) {
                server.handle(it, path, { form -> answer(parse(form[BODY])) }, bodyForm = { body -> mapOf(BODY to body) })
            }
        }
    }

    private fun parse(body: String?): JsonObject =
        requireNotNull(runCatching { JsonParser.parseString(body.orEmpty()).asJsonObject }.getOrNull()) { "The body must be a JSON object" }

    /** The server's error answer (`{"error": "<code>"}`, HTTP 500, as the server sends its errors). */
    private fun error(code: String) = StandInServer.Answer(500, JsonObject().apply { addProperty("error", code) }.toString())

    /** Keeps the request under a new id; a request without a 5-digit ZIP code or a value is refused. */
    @Synchronized
    private fun submitRequest(input: JsonObject): StandInServer.Answer {
        val property = input["property"]?.asJsonObject ?: return error("InvalidPropertyValue")
        if (property["zipCode"]?.asString?.matches(Regex("\\d{5}")) != true) return error("InvalidLocation")
        if ((property["value"]?.asInt ?: 0) <= 0) return error("InvalidPropertyValue")
        val id = "R${requests.size + 1}"
        requests[id] = input.deepCopy().apply {
            remove("partnerId")
            remove("userSessionId")
            addProperty("id", id)
            addProperty("created", format().format(Date()))
        }
        val value = property["value"].asDouble
        requests[id]!!.addProperty("loanToValuePercent", (loanAmount(requests[id]!!) / value * 1000).roundToInt() / 10.0)
        return StandInServer.Answer(200, JsonObject().apply { addProperty("requestId", id) }.toString())
    }

    private fun referenced(input: JsonObject): JsonObject? = input["requestRef"]?.asJsonObject?.get("id")?.asString?.let { requests[it] }

    @Synchronized
    private fun getRequest(input: JsonObject): StandInServer.Answer {
        val request = referenced(input) ?: return error("UnknownRequest")
        return StandInServer.Answer(200, JsonObject().apply { add("request", request.deepCopy()) }.toString())
    }

    @Synchronized
    private fun getQuoteCount(input: JsonObject): StandInServer.Answer {
        val request = referenced(input) ?: return error("UnknownRequest")
        return StandInServer.Answer(200, JsonObject().apply { addProperty("quoteCount", quotes(request).size) }.toString())
    }

    /**
     * The request's quotes keyed by id, with their lenders and the request itself. Each quote's
     * `sortRanks` holds its place (from 1) under each of the asked `sorts`: by APR for Relevance,
     * sponsored lenders first for SponsoredRelevance, the lenders' overall rating for LenderRatings.
     */
    @Synchronized
    private fun getQuotes(input: JsonObject): StandInServer.Answer {
        val request = referenced(input) ?: return error("UnknownRequest")
        val quotes = quotes(request)
        fun lender(quote: JsonObject) = lenders.first { it.json["id"].asString == quote["lenderId"].asString }.json
        input["sorts"]?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }?.forEach { sort ->
            val ordered = when (sort) {
                "SponsoredRelevance" -> quotes.sortedWith(compareBy({ lender(it)["sponsored"]?.asBoolean != true }, { it["apr"].asDouble }))
                "LenderRatings" -> quotes.sortedByDescending { lender(it)["ratings"]?.asJsonObject?.get("overall")?.asDouble ?: 0.0 }
                else -> quotes
            }
            quotes.forEach { it["sortRanks"].asJsonArray.add(ordered.indexOf(it) + 1) }
        }
        val value = request["property"].asJsonObject["value"].asInt
        return StandInServer.Answer(200, JsonObject().apply {
            add("quotes", JsonObject().apply { quotes.forEach { add(it["id"].asString, it) } })
            add("lenders", JsonObject().apply {
                lenders.filter { lender -> quotes.any { it["lenderId"].asString == lender.json["id"].asString } }
                    .forEach { add(it.json["id"].asString, it.json.deepCopy()) }
            })
            add("request", request.deepCopy())
            // A year's tax at 1.2% and insurance at 0.35% of the value, by the month.
            addProperty("monthlyPropertyTax", (value * 0.012 / 12).roundToInt())
            addProperty("monthlyHazardInsurance", (value * 0.0035 / 12).roundToInt())
        }.toString())
    }

    /** A page (`page` from 1, `pageSize`) of the lender's loaded `reviews`, with their count; an unknown lender gets `UnknownLender`. */
    @Synchronized
    private fun getLenderReviews(input: JsonObject): StandInServer.Answer {
        val lender = lenders.firstOrNull { it.json["id"].asString == input["lenderId"]?.asString } ?: return error("UnknownLender")
        val reviews = lender.reviews
        val size = input["pageSize"]?.asInt ?: 10
        val page = JsonArray().apply { reviews.drop(((input["page"]?.asInt ?: 1) - 1) * size).take(size).forEach { add(it) } }
        return StandInServer.Answer(200, JsonObject().apply {
            add("reviews", page)
            addProperty("totalReviews", reviews.size())
        }.toString())
    }

    @Synchronized
    private fun trackQuoteViewed(input: JsonObject): StandInServer.Answer {
        val quoteId = input["quoteId"]?.asString ?: return error("UnknownQuote")
        if (requests.values.none { request -> quotes(request).any { it["id"].asString == quoteId } }) return error("UnknownQuote")
        viewedQuotes += quoteId
        return StandInServer.Answer(200, "{}")
    }

    /** A refinance borrows the balance and any cash out; a purchase the value less the down payment. */
    private fun loanAmount(request: JsonObject): Int {
        val refinance = request["refinance"]?.takeIf { it.isJsonObject }?.asJsonObject
        return refinance?.let { it["currentBalance"].asInt + (it["cashOut"]?.asInt ?: 0) }
            ?: (request["property"].asJsonObject["value"].asInt - (request["purchase"]?.asJsonObject?.get("downPayment")?.asInt ?: 0))
    }

    private fun quotes(request: JsonObject): List<JsonObject> {
        val value = request["property"].asJsonObject["value"].asInt
        val amount = loanAmount(request)
        val credit = request["borrower"]?.asJsonObject?.get("creditScoreRange")?.asString
        val steps = CREDIT_RANGES.indexOf(credit).let { if (it < 0) 2 else it } - 1
        val adjustment = 0.125 * steps.coerceAtLeast(0) + if (amount > value * 0.8) 0.25 else 0.0
        val wanted = request["desiredPrograms"]?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }
        return lenders.flatMap { lender ->
            lender.rates.filterKeys { wanted == null || it in wanted }.map { (program, base) ->
                val rate = base + adjustment
                val months = TERMS[program] ?: 360
                val payment = payment(amount.toDouble(), rate, months)
                val upfront = (amount * lender.points / 100).roundToInt() + lender.fees
                JsonObject().apply {
                    addProperty("id", "${request["id"].asString}-${lender.json["id"].asString}-$program")
                    addProperty("created", request["created"].asString)
                    addProperty("lenderId", lender.json["id"].asString)
                    addProperty("rate", rate)
                    // The rate at which the payment would repay the amount less the upfront cost.
                    addProperty("apr", apr(amount - upfront.toDouble(), payment, months, rate))
                    addProperty("termMonths", months)
                    addProperty("lockDays", 30)
                    addProperty("upfrontCost", upfront)
                    addProperty("points", lender.points)
                    addProperty("monthlyPayment", payment.roundToInt())
                    addProperty("loanAmount", amount)
                    for (years in listOf(5, 10, 15, 30)) {
                        addProperty("costAfter${years}Years", (upfront + payment * minOf(years * 12, months)).roundToInt())
                    }
                    add("fees", JsonArray())
                    add("sortRanks", JsonArray())
                    addProperty("sponsored", lender.json["sponsored"]?.asBoolean == true)
                }
            }
        }.sortedBy { it["apr"].asDouble }
    }

    private fun payment(amount: Double, rate: Double, months: Int): Double {
        val monthly = rate / 1200
        return amount * monthly / (1 - (1 + monthly).pow(-months))
    }

    private fun apr(received: Double, payment: Double, months: Int, rate: Double): Double {
        var low = rate
        var high = rate + 5
        repeat(60) {
            val middle = (low + high) / 2
            if (payment(received, middle, months) < payment) low = middle else high = middle
        }
        return (low * 1000).roundToInt() / 1000.0
    }

    private fun format() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    companion object {
        const val SUBMIT_REQUEST_PATH = "/submitRequest"
        const val GET_REQUEST_PATH = "/getRequest"
        const val GET_QUOTE_COUNT_PATH = "/getQuoteCount"
        const val GET_QUOTES_PATH = "/getQuotes"
        const val TRACK_QUOTE_VIEWED_PATH = "/trackQuoteViewed"
        const val GET_LENDER_REVIEWS_PATH = "/getLenderReviews"
        private const val BODY = "body"
        private val CREDIT_RANGES = listOf("R_760_", "R_740_759", "R_720_739", "R_700_719", "R_680_699", "R_660_679",
            "R_640_659", "R_620_639", "R_600_619", "R_560_599", "R_300_559")
        private val TERMS = mapOf("Fixed30Year" to 360, "Fixed20Year" to 240, "Fixed15Year" to 180, "Fixed10Year" to 120)
    }
}
