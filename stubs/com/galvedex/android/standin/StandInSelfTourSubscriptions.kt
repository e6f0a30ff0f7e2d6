// The stand-in of the self-tour service's subscriptions: a phone number asks to be told when a home whose
// self-tours are paused is open for self-tours again. The subscriptions are kept for the run. And the after-tour
// satisfaction (CSAT) survey links, one new survey response per request.
package com.galvedex.android.standin

import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer

/**
 * POST [PATH] `{zpid, phoneNumber}`: 201 for a new subscription, 200 when the number already follows the home,
 * 400 without a positive zpid or a ten-digit number.
 */
class StandInSelfTourSubscriptions {

    private val subscriptions = HashSet<Pair<Int, String>>()

    internal fun register(server: StandInServer, http: HttpServer) {
        http.createContext(PATH) { exchange -> server.handle(exchange, PATH, ::subscribe, "POST", ::fields) }
        http.createContext(SURVEY_PATH) { exchange -> server.handle(exchange, SURVEY_PATH, ::survey, "GET") }
    }

    private var surveys = 0

    /**
     * GET [SURVEY_PATH] `?zpid=&app=`: `{"surveyUrl"}`, the survey page of a new response for the toured home; 400
     * without a positive zpid or the asking app.
     */
    @Synchronized
    private fun survey(form: Map<String, String>): StandInServer.Answer {
        val zpid = form["zpid"]?.toIntOrNull()
        require(zpid != null && zpid > 0) { "zpid must be a positive number" }
        val app = requireNotNull(form["app"]?.takeIf { it.isNotBlank() }) { "app is needed" }
        surveys++
        return StandInServer.Answer(200, "{\"surveyUrl\":\"$SURVEY_HOST/self-tour?zpid=$zpid&response=$surveys&source=$app\"}")
    }

    @Synchronized
    private fun subscribe(form: Map<String, String>): StandInServer.Answer {
        val zpid = form["zpid"]?.toIntOrNull()
        val phone = form["phoneNumber"].orEmpty().filter(Char::isDigit)
        require(zpid != null && zpid > 0) { "zpid must be a positive number" }
        require(phone.length == 10) { "phoneNumber must have ten digits" }
        return StandInServer.Answer(if (subscriptions.add(zpid to phone)) 201 else 200, "{}")
    }

    private fun fields(body: String): Map<String, String> =
        if (body.isBlank()) emptyMap()
        else JsonParser.parseString(body).asJsonObject.entrySet().associate { (name, value) -> name to value.asString }

    companion object {
        const val PATH = "/app/v1/selftour/subscription"
        const val SURVEY_PATH = "/app/v1/selftour/csat/survey"
        const val SURVEY_HOST = "https://survey.standin.test"
    }
}
