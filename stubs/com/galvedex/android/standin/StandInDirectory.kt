// The stand-in of the agent directory (web-services/Directory) that the agent finder asks: the
// agents the run loads, filtered by the request's parameters.
package com.galvedex.android.standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpServer

/**
 * Answers GET [DIRECTORY_PATH] (`act` list or count) with `status` success, the `count` of the
 * loaded agents that match and, for list, those agents as `results`. An agent matches when its
 * `location` contains `locationText`, its `name` contains `name` (both ignoring case) and its
 * `services` hold `service`; a parameter left out matches every agent. Another `act` gets 400.
 */
class StandInDirectory {
    private val agents = mutableListOf<JsonObject>()

    /** Adds [agents]: objects with `name`, `location` and `services` (e.g. ["buying", "selling"]). */
    @Synchronized
    fun load(agents: JsonArray) {
        agents.forEach { this.agents += it.asJsonObject }
    }

    internal fun register(server: StandInServer, http: HttpServer) {
        http.createContext(DIRECTORY_PATH) { server.handle(it, DIRECTORY_PATH, ::directory, "GET") }
    }

    @Synchronized
    private fun directory(form: Map<String, String>): StandInServer.Answer {
        val act = form["act"]
        require(act == "list" || act == "count") { "act must be list or count: $act" }
        fun has(agent: JsonObject, field: String, param: String) =
            form[param]?.let { agent[field]?.asString.orEmpty().contains(it, ignoreCase = true) } ?: true
        val matching = agents.filter { agent ->
            has(agent, "location", "locationText") && has(agent, "name", "name") &&
                (form["service"]?.let { s -> agent.getAsJsonArray("services")?.any { it.asString == s } == true } ?: true)
        }
        val body = JsonObject().apply {
            addProperty("status", "success")
            addProperty("count", matching.size)
            if (act == "list") add("results", JsonArray().apply { matching.forEach { add(it.deepCopy()) } })
        }
        return StandInServer.Answer(200, body.toString())
    }

    companion object {
        const val DIRECTORY_PATH = "/web-services/Directory"
    }
}
