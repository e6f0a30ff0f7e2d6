// The stand-in of the community details' GraphQL data (Cdp): a new-construction community is the
// new-construction homes of the run's or the test's data file that share a provider listing id.
package com.galvedex.android.standin

import com.galvedex.android.data.HomeInfo
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject

/**
 * Answers Cdp at `<host>/graphql/`. The community of `plid` is the homes of the data whose `providerListingId`
 * is that plid and that have a `newConstructionType`: its builder plans (`BUILDER_PLAN`) are the buildable
 * plans, its other homes the available homes. Its name is the homes' community name, its address and point the
 * first home's. A plid the data lacks gets no community and the error the server gives on the path `ncCommunity`.
 */
internal class StandInCommunities(private val data: StandInHomes) {

    fun answer(form: Map<String, String>): StandInServer.Answer? {
        if (form["operationName"] != OPERATION) return null
        val plid = form["plid"]
        val homes = data.homes.map { it.home }
            .filter { it.newConstructionType != null && it.providerListingId != null && it.providerListingId == plid }
            .sortedBy { it.zpid }
        val community = homes.firstOrNull()?.let { community(plid!!, homes) }
        val answer = JsonObject()
        answer.add("data", JsonObject().apply { add("ncCommunity", community ?: JsonNull.INSTANCE) })
        if (community == null) {
            answer.add("errors", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("message", "No community for plid $plid")
                    add("path", JsonArray().apply { add("ncCommunity") })
                })
            })
        }
        return StandInServer.Answer(200, answer.toString())
    }

    private fun community(plid: String, homes: List<HomeInfo>) = JsonObject().apply {
        val first = homes.first()
        addProperty("providerListingId", plid.toInt())
        addProperty("name", first.communityName)
        add("images", JsonArray().apply {
            homes.mapNotNull { it.getImageLink(true) }.forEach { url -> add(JsonObject().apply { addProperty("url", url) }) }
        })
        add("communityAddress", JsonObject().apply {
            addProperty("streetAddress1", first.getStreetAddress())
            addProperty("city", first.getCity())
            addProperty("state", first.getState())
            addProperty("zipcode", first.getZipCode())
            addProperty("latitude", first.location?.latitude)
            addProperty("longitude", first.location?.longitude)
        })
        add("amenities", JsonArray())
        add("structuredOfficeHours", JsonArray())
        val (plans, specs) = homes.partition { it.newConstructionType == HomeInfo.NewConstructionType.BUILDER_PLAN }
        add("properties", JsonObject().apply {
            add("specs", JsonArray().apply { specs.forEach { add(item("NcSpec", it, true)) } })
            add("plans", JsonArray().apply { plans.forEach { add(item("NcPlan", it, false)) } })
        })
    }

    private fun item(typename: String, home: HomeInfo, isSpec: Boolean) = JsonObject().apply {
        addProperty("__typename", typename)
        add("property", JsonObject().apply {
            addProperty("__typename", "Property")
            addProperty("zpid", home.zpid)
            addProperty("marketingName", home.title)
            addProperty("mediumImageLink", home.getImageLink(false))
            if (isSpec) {
                addProperty("yearBuilt", home.yearBuilt)
                add("address", JsonObject().apply {
                    addProperty("streetAddress", home.getStreetAddress())
                    addProperty("city", home.getCity())
                    addProperty("state", home.getState())
                })
            }
            add("formattedChip", JsonObject().apply {
                add("mainPrice", element("price", "$%,d".format(home.price), null))
                add("quickFacts", JsonArray().apply {
                    home.bedrooms?.let { add(element("beds", "$it", "bd")) }
                    home.bathrooms?.let { add(element("baths", "%.1f".format(it).removeSuffix(".0"), "ba")) }
                    home.livingArea?.let { add(element("livingArea", "%,d".format(it), "sqft")) }
                })
            })
        })
    }

    private fun element(type: String, value: String, suffix: String?) = JsonObject().apply {
        addProperty("__typename", "ChipElement")
        addProperty("elementType", type)
        add("value", JsonObject().apply { addProperty("fullValue", value) })
        suffix?.let { add("suffixLabel", JsonObject().apply { addProperty("fullValue", it) }) }
    }

    companion object {
        const val OPERATION = "Cdp"
    }
}
