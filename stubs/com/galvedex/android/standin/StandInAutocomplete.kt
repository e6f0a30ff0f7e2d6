// The stand-in of ZG Graph's search-assistance autocomplete (operation AutocompleteQuery), answered
// from the places and street addresses of the homes in the run's data file.
package com.galvedex.android.standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Answers `AutocompleteQuery`: the regions whose name starts with `query`, then (when
 * `resultTypes` holds ADDRESSES) the addresses that do, at most `maxResults`. An empty query has
 * no suggestions.
 */
internal class StandInAutocomplete(private val regions: List<StandInOnboarding.Region>, data: StandInHomes) {

    private val homes = data.homes.map { it.home }.filter { it.getStreetAddress() != null }

    fun answer(form: Map<String, String>): StandInServer.Answer {
        val query = form["query"]?.trim().orEmpty()
        val max = form["maxResults"]?.toIntOrNull() ?: 10
        val types = form["resultTypes"].orEmpty().split(',')
        val results = JsonArray()
        if (query.isNotEmpty()) {
            if ("REGIONS" in types) regions.filter { it.name.startsWith(query, ignoreCase = true) }.forEach { region ->
                results.add(JsonObject().apply {
                    addProperty("__typename", "SearchAssistanceRegionResult")
                    addProperty("id", region.name)
                    addProperty("type", "REGION")
                    addProperty("regionId", region.id)
                })
            }
            if ("ADDRESSES" in types) homes.forEach { home ->
                val display = "${home.getStreetAddress()}, ${home.getCity()}, ${home.getState()} ${home.getZipCode()}"
                if (display.startsWith(query, ignoreCase = true)) results.add(JsonObject().apply {
                    addProperty("__typename", "SearchAssistanceAddressResult")
                    addProperty("id", display)
                    addProperty("type", "ADDRESS")
                    addProperty("zpid", home.zpid)
                    addProperty("city", home.getCity())
                    addProperty("state", home.getState())
                    addProperty("zipCode", home.getZipCode())
                    home.location?.let { addProperty("latitude", it.latitude); addProperty("longitude", it.longitude) }
                })
            }
        }
        val request = JsonObject().apply {
            addProperty("requestId", "ac-${query.hashCode()}")
            add("results", JsonArray().apply { results.take(max).forEach(::add) })
            add("categories", JsonArray())
        }
        return StandInServer.Answer(200, JsonObject().apply { add("data", JsonObject().apply { add("zgsAutocompleteRequest", request) }) }.toString())
    }

    companion object {
        const val OPERATION = "AutocompleteQuery"
    }
}
