// The stand-in of the touring service's agent relationships (the user's own agent, "my agent"):
// the relationships the test loads, ended or confirmed by the app's requests while the server runs.
package com.galvedex.android.standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer

/**
 * Answers POST [CANCEL_PATH] (`{"agentZuid"}`) by ending the relationship with that agent, and POST
 * [UPGRADE_PATH] (`{"relationshipId"}`) by raising that relationship to level TWO. An agent or id
 * without a current relationship gets 404 with the service's error body.
 */
class StandInMyAgent {

    private val relationships = mutableListOf<JsonObject>()

    /** Adds [relationships]: objects with `agentZuid`, `relationshipId` and `level` (ONE or TWO). */
    @Synchronized
    fun load(relationships: JsonArray) {
        relationships.forEach { this.relationships.add(it.asJsonObject.deepCopy()) }
    }

    /** The current relationships, as loaded and changed. */
    @Synchronized
    fun relationships(): List<JsonObject> = relationships.map { it.deepCopy() }

    internal fun register(server: StandInServer, http: HttpServer) {
        http.createContext(CANCEL_PATH) { server.handle(it, CANCEL_PATH, ::cancel, bodyForm = ::json) }
        http.createContext(UPGRADE_PATH) { server.handle(it, UPGRADE_PATH, ::upgrade, bodyForm = ::json) }
    }

    @Synchronized
    private fun cancel(form: Map<String, String>): StandInServer.Answer {
        val relationship = relationships.firstOrNull { it.get("agentZuid")?.asString == form["agentZuid"] }
            ?: return notFound()
        relationships.remove(relationship)
        return StandInServer.Answer(200, "{\"success\":true}")
    }

    @Synchronized
    private fun upgrade(form: Map<String, String>): StandInServer.Answer {
        val relationship = relationships.firstOrNull { it.get("relationshipId")?.asString == form["relationshipId"] }
            ?: return notFound()
        relationship.addProperty("level", "TWO")
        return StandInServer.Answer(200, "{\"success\":true}")
    }

    private fun json(body: String): Map<String, String> =
        runCatching { JsonParser.parseString(body).asJsonObject.entrySet().associate { it.key to it.value.asString } }
            .getOrElse { throw IllegalArgumentException("The request could not be read.") }

    private fun notFound() = StandInServer.Answer(404, "{\"error\":\"NOT_FOUND\",\"messages\":[\"No such agent relationship.\"]}")

    companion object {
        const val CANCEL_PATH = "/web-services/touring/v1/my-agent/relationship/cancel"
        const val UPGRADE_PATH = "/web-services/touring/v1/my-agent/relationship/upgrade"
    }
}
