// The stand-in of the mortgage rates server that the legacy mortgage app (ZMM) calls through its
// ZMMWebServiceClient: the rate trends (getRates), from the daily rates the run or the test loads; and the
// client configuration (web-services/ClientConfiguration) its Application fetches, whose settings hold the
// home screen's menu links.
package com.galvedex.android.standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Answers POST [GET_RATES_PATH] (a JSON body: `durationDays` and `queries`, each with a `program`
 * and, for a state, its `stateAbbreviation`) with each query's `samples` and `currentRate`.
 */
class StandInMortgage {

    /** One day's average rate of a loan program, nationally (state null) or in a state. */
    private class Rate(val program: String, val state: String?, val time: Long, val rate: Double)

    private val rates = ArrayList<Rate>()

    /** The client configuration settings of each app (its package name), as loaded. */
    private val clientConfigs = HashMap<String, JsonObject>()

    /**
     * Loads the client configuration settings the app of [appName] (its package) is sent, e.g.
     * `{"more-from-zillow-configuration": {"menu-links": [{"title": "...", "url": "Intent:<class>"}]}}`.
     */
    @Synchronized
    fun loadClientConfig(appName: String, settings: JsonObject) {
        clientConfigs[appName] = settings
    }

    /**
     * Loads `[{"program": "Fixed30Year", "state": "WA", "time": "2026-12-01T00:00:00+0000", "rate": 6.1}, ...]`
     * (no `state`: the national rate), replacing earlier rates.
     */
    @Synchronized
    fun load(entries: JsonArray) {
        rates.clear()
        entries.forEach { entry ->
            val rate = entry.asJsonObject
            rates += Rate(
                rate["program"].asString,
                rate["state"]?.asString,
                format().parse(rate["time"].asString).time,
                rate["rate"].asDouble,
            )
        }
    }

    internal fun register(server: StandInServer, http: HttpServer) {
        http.createContext(GET_RATES_PATH) { server.handle(it, GET_RATES_PATH, ::getRates, bodyForm = { body -> mapOf(BODY to body) }) }
        http.createContext(CLIENT_CONFIGURATION_PATH) { server.handle(it, CLIENT_CONFIGURATION_PATH, ::clientConfiguration, "GET") }
    }

    /**
     * The settings loaded for the asking app (`an`, its package name) as `{"settings": ...}`; an
     * app without a configuration gets 404, a request without `an` 400.
     */
    @Synchronized
    private fun clientConfiguration(form: Map<String, String>): StandInServer.Answer {
        val appName = requireNotNull(form["an"]?.takeIf { it.isNotBlank() }) { "an (the app's name) is missing" }
        val settings = clientConfigs[appName]
            ?: return StandInServer.Answer(404, "No client configuration for $appName", TEXT)
        return StandInServer.Answer(200, JsonObject().apply { add("settings", settings.deepCopy()) }.toString())
    }

    /**
     * Each query gets the rates of its program and state (national without one) of the last
     * `durationDays` days up to its latest rate, oldest first, and that latest rate as the current
     * one; a query without such rates makes the answer 404.
     */
    @Synchronized
    private fun getRates(form: Map<String, String>): StandInServer.Answer {
        val input = runCatching { JsonParser.parseString(form[BODY].orEmpty()).asJsonObject }.getOrNull()
        requireNotNull(input) { "The body must be a JSON object" }
        val days = input["durationDays"]?.asInt ?: 90
        val queries = requireNotNull(input["queries"]?.asJsonObject) { "queries are missing" }
        val answer = JsonObject()
        for ((key, value) in queries.entrySet()) {
            val query = value.asJsonObject
            val program = requireNotNull(query["program"]?.asString) { "A query's program is missing" }
            val state = query["stateAbbreviation"]?.asString
            val matching = rates.filter { it.program == program && it.state == state }.sortedBy { it.time }
            val latest = matching.lastOrNull()
                ?: return StandInServer.Answer(404, "No rates of $program in ${state ?: "the nation"}", TEXT)
            val samples = JsonArray()
            matching.filter { it.time > latest.time - days * DAY_MILLIS }.forEach { rate ->
                samples.add(JsonObject().apply {
                    addProperty("time", format().format(rate.time))
                    addProperty("rate", rate.rate)
                })
            }
            answer.add(key, JsonObject().apply {
                add("samples", samples)
                add("currentRate", JsonObject().apply {
                    addProperty("time", format().format(latest.time))
                    addProperty("rate", latest.rate)
                })
            })
        }
        return StandInServer.Answer(200, JsonObject().apply { add("rates", answer) }.toString())
    }

    private fun format() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    companion object {
        const val GET_RATES_PATH = "/getRates"
        const val CLIENT_CONFIGURATION_PATH = "/web-services/ClientConfiguration"
        private const val BODY = "body"
        private const val TEXT = "text/plain; charset=utf-8"
        private const val DAY_MILLIS = 24L * 60 * 60 * 1000
    }
}
