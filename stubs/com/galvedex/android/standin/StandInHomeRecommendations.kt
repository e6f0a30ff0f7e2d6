// The stand-in of the home recommendations service (POST /api/public/v1/home-recommendations): homes
// of the data file like the ones the run saved.
package com.galvedex.android.standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer

/**
 * Answers POST [HOME_RECOMMENDATIONS_PATH] (`{queryId, variables: {cExperienceId}}`) for the signed-in
 * account with one collection, "Top matches for you": the homes of the data file in the zip code and
 * sale status of a home saved so far through FavoriteProperty, the saved homes left out, in data file
 * order. Its content type is FOR_RENT when the first saved home is a rental, else FOR_SALE. Signed out:
 * 401; no cExperienceId: 400.
 */
class StandInHomeRecommendations(private val data: StandInHomes, private val accounts: StandInAccounts) {
    private lateinit var server: StandInServer

    internal fun register(server: StandInServer, http: HttpServer) {
        this.server = server
        http.createContext(HOME_RECOMMENDATIONS_PATH) {
            server.handle(it, HOME_RECOMMENDATIONS_PATH, ::recommendations) { body ->
                val variables = JsonParser.parseString(body).asJsonObject.getAsJsonObject("variables")
                mapOf("cExperienceId" to variables?.get("cExperienceId")?.asString.orEmpty())
            }
        }
    }

    private fun recommendations(form: Map<String, String>): StandInServer.Answer {
        require(!form["cExperienceId"].isNullOrEmpty()) { "cExperienceId is required" }
        accounts.signedInEmail(null) ?: return StandInServer.Answer(401, "Sign in to get recommendations", "text/plain")
        val saved = synchronized(server) { server.savedZpids.toList() }.mapNotNull { data.byZpid(it)?.home }
        val recs = JsonArray()
        data.homes.map { it.home }
            .filter { home -> saved.none { it.zpid == home.zpid } && saved.any { it.getZipCode() == home.getZipCode() && it.saleStatus == home.saleStatus } }
            .forEach { home ->
                recs.add(JsonObject().apply {
                    add("id", JsonObject().apply { addProperty("type", "zpid"); addProperty("value", home.zpid.toString()) })
                    add("recsTags", JsonArray())
                })
            }
        val collection = JsonObject().apply {
            addProperty("name", "Top matches for you")
            add("recs", recs)
            add("trackingTags", JsonArray())
            addProperty("contentType", if (saved.firstOrNull()?.saleStatus?.isRental() == true) "FOR_RENT" else "FOR_SALE")
        }
        val collections = JsonArray().apply { if (recs.size() > 0) add(collection) }
        return StandInServer.Answer(200, JsonObject().apply {
            add("data", JsonObject().apply { add("collections", JsonObject().apply { add("collections", collections) }) })
        }.toString())
    }

    companion object {
        const val HOME_RECOMMENDATIONS_PATH = "/api/public/v1/home-recommendations"
    }
}
