// The stand-in of the services the first-run onboarding asks about a place: the autocomplete
// service's suggestions and ZG Graph's query understanding, both answered from the places of the
// homes in the run's data file (their cities, ZIP codes, states and street addresses).
package com.galvedex.android.standin

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.util.ZGeoRect
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer

/**
 * Answers GET [AUTOCOMPLETE_PATH] (`q`, `resultCount`, `resultTypes`) with the regions whose name
 * starts with the text, and POST [GRAPHQL_PATH] operation `QueryUnderstandingQuery` with the region
 * (or address) its `query` names, or no result for a place the data doesn't hold.
 */
internal class StandInOnboarding(data: StandInHomes, private val claimedHomes: StandInClaimedHomes, leads: StandInLeads) {

    /** A place of the data: its display name, kind, id and the box around its homes. */
    class Region(val name: String, val kind: String, val subType: String, val regionType: Int, val id: Int, val bounds: ZGeoRect)

    /**
     * Unlike the real service, which knows every place, the regions here are only the cities, ZIP
     * codes and states of the data's homes that have a location. Each region's box spans just
     * those homes, padded by PAD, and its id comes from its kind and its place in name order: the
     * second city by name gets 10_002, and the first ZIP code gets 20_001.
     */
    private val regions: List<Region> = run {
        val homes = data.homes.map { it.home }.filter { it.location != null }
        val kinds = listOf(
            Triple("city", "CITY", 6) to { h: HomeInfo -> h.getCity()?.let { "$it, ${h.getState()}" } },
            Triple("zipcode", "ZIPCODE", 7) to { h: HomeInfo -> h.getZipCode() },
            Triple("state", "STATE", 2) to { h: HomeInfo -> h.getState() },
        )
        kinds.flatMapIndexed { kindIndex, (kind, nameOf) ->
            homes.groupBy(nameOf).filterKeys { it != null }.toSortedMap(compareBy { it }).entries.mapIndexed { i, (name, inRegion) ->
                val points = inRegion.mapNotNull { it.location }
                Region(
                    name!!, kind.first, kind.second, kind.third, (kindIndex + 1) * 10_000 + i + 1,
                    ZGeoRect(
                        points.maxOf { it.latitude } + PAD, points.maxOf { it.longitude } + PAD,
                        points.minOf { it.latitude } - PAD, points.minOf { it.longitude } - PAD,
                    )
                )
            }
        }
    }

    private val addresses: Map<String, Int> = data.homes.map { it.home }.mapNotNull { home ->
        home.getStreetAddress()?.let { "$it, ${home.getCity()}, ${home.getState()} ${home.getZipCode()}" to home.zpid }
    }.toMap()

    private val autocompleteQuery = StandInAutocomplete(regions, data)

    private val touring = StandInTouring(data, leads)
    private val offMarket = StandInOffMarket(data)
    private val forSale = StandInForSale(data, offMarket)
    private val buildings = StandInBuildings(data)
    private val communities = StandInCommunities(data)
    private val forRent = StandInForRent(data, offMarket)
    private val showcase = StandInShowcase(data)
    private val personalizedPayment = StandInPersonalizedPayment(data)
    private val climate = StandInClimate(data)
    private val affordability = StandInAffordability(data, personalizedPayment)

    private val claimHome = StandInClaimHome(data, claimedHomes)

    fun register(server: StandInServer, http: HttpServer) {
        affordability.bind(server)
        forSale.bind(server, affordability)
        showcase.bind(server)
        http.createContext(AUTOCOMPLETE_PATH) { server.handle(it, AUTOCOMPLETE_PATH, ::autocomplete, "GET") }
        http.createContext(GRAPHQL_PATH) { server.handle(it, GRAPHQL_PATH, { f -> server.manageTours.answer(f, it.requestHeaders.getFirst("X-Z-Zuid") ?: server.accounts.sessionZuid(it.requestHeaders.getFirst("X-Z-SID"))) ?: server.journeyPlan.answer(f, it.requestHeaders.getFirst("X-Z-Zuid")?.takeIf(server.accounts::hasZuid)) ?: server.tourAgreement.answer(f, it.requestHeaders.getFirst("X-Z-Zuid") ?: server.accounts.sessionZuid(it.requestHeaders.getFirst("X-Z-SID"))) ?: server.miso.answer(f) ?: server.agents.answer(f) ?: server.finance.answer(f, it.requestHeaders, server.accounts) ?: server.preApproval.answer(f, it.requestHeaders, server.accounts) ?: server.homeLoans.answer(f, it.requestHeaders, server.accounts) ?: server.assetWizard.answer(f, it.requestHeaders, server.accounts) ?: server.renterHub.answer(f, it.requestHeaders) ?: server.yourRentals.answer(f, server.accounts.sessionZuid(it.requestHeaders.getFirst("X-Z-SID"))) ?: graphql(f) }, bodyForm = ::graphqlForm) }
    }

    /** The regions (and addresses, when asked for) whose name starts with `q`, at most `resultCount`. */
    private fun autocomplete(form: Map<String, String>): StandInServer.Answer {
        val query = form["q"]?.trim().orEmpty()
        require(query.isNotEmpty()) { "q is missing" }
        val count = form["resultCount"]?.let { requireNotNull(it.toIntOrNull()) { "resultCount must be a number: $it" } } ?: 6
        val types = form["resultTypes"].orEmpty().split(',')
        val results = JsonArray()
        regions.filter { it.name.startsWith(query, ignoreCase = true) }.forEach { region ->
            results.add(JsonObject().apply {
                addProperty("display", region.name)
                addProperty("resultType", "Region")
                add("metaData", JsonObject().apply {
                    addProperty("regionId", region.id)
                    addProperty("regionType", region.kind)
                })
            })
        }
        if ("allAddress" in types) {
            addresses.filterKeys { it.startsWith(query, ignoreCase = true) }.forEach { (display, zpid) ->
                results.add(JsonObject().apply {
                    addProperty("display", display)
                    addProperty("resultType", "Address")
                    add("metaData", JsonObject().apply { addProperty("zpid", zpid) })
                })
            }
        }
        val answer = JsonArray().apply { results.take(count).forEach(::add) }
        return StandInServer.Answer(200, JsonObject().apply { add("results", answer) }.toString())
    }

    /**
     * QueryUnderstandingQuery: the region named by `query` (by `cookieRegionId` when it is one of
     * the data's), else the home at that address, else no result. Other operations get the
     * GraphQL error the server gives for an operation it doesn't know.
     */
    private fun graphql(form: Map<String, String>): StandInServer.Answer {
        val operation = form["operationName"]
        if (operation == StandInAutocomplete.OPERATION) return autocompleteQuery.answer(form)
        if (operation == StandInRefinementPills.OPERATION) return StandInRefinementPills.answer(form)
        if (operation == StandInClaimedHomes.OPERATION) return claimedHomes.answer()
        claimHome.answer(form)?.let { return it }
        touring.answer(form)?.let { return it }
        forSale.answer(form)?.let { return it }
        offMarket.answer(form)?.let { return it }
        showcase.answer(form)?.let { return it }
        buildings.answer(form)?.let { return it }
        communities.answer(form)?.let { return it }
        forRent.answer(form)?.let { return it }
        personalizedPayment.answer(form)?.let { return it }
        climate.answer(form)?.let { return it }
        affordability.answer(form)?.let { return it }
        if (operation != QUERY_UNDERSTANDING) {
            return StandInServer.Answer(200, graphqlError("Unknown operation: $operation"))
        }
        val query = form["query"]?.trim().orEmpty()
        if (query.isEmpty()) {
            return StandInServer.Answer(200, graphqlError("query must not be empty"))
        }
        val region = regions.firstOrNull { it.id.toString() == form["cookieRegionId"] }
            ?: regions.firstOrNull { it.name.equals(query, ignoreCase = true) }
        val results = JsonArray()
        if (region != null) {
            results.add(JsonObject().apply {
                addProperty("__typename", "SearchAssistanceRegionResult")
                addProperty("type", "REGION")
                add("result", JsonObject().apply {
                    addProperty("subType", region.subType)
                    addProperty("regionId", region.id)
                    add("region", JsonObject().apply {
                        addProperty("regionType", region.regionType)
                        addProperty("mbr", wkt(region.bounds))
                    })
                })
            })
        } else {
            addresses.entries.firstOrNull { it.key.equals(query, ignoreCase = true) }?.let { (address, zpid) ->
                results.add(JsonObject().apply {
                    addProperty("__typename", "SearchAssistanceAddressResult")
                    addProperty("type", "ADDRESS")
                    addProperty("zpid", zpid)
                    addProperty("zipCode", address.substringAfterLast(' '))
                })
            }
        }
        val data = JsonObject().apply {
            add("zgsQueryUnderstandingRequest", JsonObject().apply {
                addProperty("requestId", "qu-${query.hashCode()}")
                add("results", results)
            })
        }
        return StandInServer.Answer(200, JsonObject().apply { add("data", data) }.toString())
    }

    /** The operation name and each variable of a GraphQL request body, as text. */
    private fun graphqlForm(body: String): Map<String, String> {
        if (body.isBlank()) return emptyMap()
        val request = JsonParser.parseString(body).asJsonObject
        val form = LinkedHashMap<String, String>()
        request.get("operationName")?.takeIf { it.isJsonPrimitive }?.let { form["operationName"] = it.asString }
        request.getAsJsonObject("variables")?.entrySet()?.forEach { (name, value) ->
            if (value.isJsonPrimitive) form[name] = value.asString else if (!value.isJsonNull) form[name] = value.toString()
        }
        return form
    }

    private fun graphqlError(message: String) =
        JsonObject().apply { add("errors", JsonArray().apply { add(JsonObject().apply { addProperty("message", message) }) }) }.toString()

    private fun wkt(box: ZGeoRect): String {
        val (n, e) = box.neCorner.let { it.latitude to it.longitude }
        val (s, w) = box.swCorner.let { it.latitude to it.longitude }
        return "POLYGON(($w $s, $e $s, $e $n, $w $n, $w $s))"
    }

    companion object {
        const val AUTOCOMPLETE_PATH = "/autocomplete/v3/suggestions"
        const val GRAPHQL_PATH = "/graphql/"
        private const val QUERY_UNDERSTANDING = "QueryUnderstandingQuery"

        /** Degrees added around a region's homes, so its box isn't a point for a one-home place. */
        private const val PAD = 0.01
    }
}
