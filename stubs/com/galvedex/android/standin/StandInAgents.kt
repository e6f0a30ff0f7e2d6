// The stand-in of the agent profile sheet's GraphQL data (ShowcaseHDPAgentProfileSheetQuery): the
// agent of a home's listing, from the agents the test loads or the home's Showcase shoot.
package com.galvedex.android.standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject

/**
 * Answers ShowcaseHDPAgentProfileSheetQuery (`zpid`): the showcase of that home with its listing
 * agent ([load]ed agents name the zpids they list in `zpids`), the Zillow profile's url, reviews
 * text and average computed from the agent's `screenName` and `reviews`. A home that no loaded agent
 * lists gets the `agent` of its Showcase shoot in [data] (see [StandInShowcase]); without one, a
 * showcase without an agent, as the server answers for a listing with no agent profile.
 */
class StandInAgents(private val data: StandInHomes) {
    private val agents = mutableListOf<JsonObject>()

    /** Adds [agents]: objects with `zpids`, `agentId`, names, contact fields, `screenName`, `reviews` (ratings). */
    fun load(agents: JsonArray) {
        agents.forEach { this.agents.add(it.asJsonObject) }
    }

    /** The answer to [form]'s operation when it is the agent profile sheet's query, else null. */
    internal fun answer(form: Map<String, String>): StandInServer.Answer? {
        if (form["operationName"] != OPERATION) return null
        val zpid = form["zpid"]?.toIntOrNull() ?: throw IllegalArgumentException("zpid must be a number")
        val agent = agents.firstOrNull { a -> a.getAsJsonArray("zpids")?.any { it.asInt == zpid } == true }
            ?: data.byZpid(zpid)?.showcase?.getAsJsonObject("agent")
        val showcase = JsonObject().apply {
            addProperty("__typename", "Showcase")
            add("showingTimePlusAgent", agent?.let(::showingTimePlusAgent) ?: JsonNull.INSTANCE)
        }
        return StandInServer.Answer(200, JsonObject().apply { add("data", JsonObject().apply { add("showcase", showcase) }) }.toString())
    }

    private fun showingTimePlusAgent(agent: JsonObject) = JsonObject().apply {
        FIELDS.forEach { add(it, agent.get(it) ?: JsonNull.INSTANCE) }
        add("socialMediaUrls", agent.getAsJsonObject("socialMediaUrls") ?: JsonNull.INSTANCE)
        val screenName = agent.get("screenName")?.asString
        val reviews = agent.getAsJsonArray("reviews")?.map(JsonElement::getAsDouble).orEmpty()
        add("zillowProfile", if (screenName == null) JsonNull.INSTANCE else JsonObject().apply {
            addProperty("encodedZuid", "zuid-${agent.get("agentId")?.asString}")
            addProperty("isTopAgent", reviews.size >= TOP_AGENT_REVIEWS && reviews.average() >= TOP_AGENT_AVERAGE)
            add("ratings", if (reviews.isEmpty()) JsonNull.INSTANCE else JsonObject().apply { addProperty("average", reviews.average()) })
            addProperty("reviewsText", "${reviews.size} ${if (reviews.size == 1) "review" else "reviews"}")
            addProperty("reviewsUrl", "https://www.galvedex.com/profile/$screenName/#reviews")
            addProperty("reviewsUrlRelative", "/profile/$screenName/#reviews")
            addProperty("screenName", screenName)
            addProperty("url", "https://www.galvedex.com/profile/$screenName/")
            addProperty("urlRelative", "/profile/$screenName/")
        })
    }

    companion object {
        const val OPERATION = "ShowcaseHDPAgentProfileSheetQuery"
        private val FIELDS = listOf(
            "agentId", "firstName", "lastName", "description", "agentPhotoUrl", "brokerageName", "dre", "phone", "email", "websiteUrl",
        )
        private const val TOP_AGENT_REVIEWS = 3
        private const val TOP_AGENT_AVERAGE = 4.5
    }
}
