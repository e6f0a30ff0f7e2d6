// The stand-in of the home details service (HomeDetails, POST /api/public/v1/home-details): the
// details of a home of the run's or the test's data file, as the home details screen reads them,
// and the home's web details page (GET /mobile/homedetail/MobileHdpRendered.htm) that the screen shows below them.
package com.galvedex.android.standin

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.SaleStatus
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.text.NumberFormat
import java.util.Locale

/**
 * Answers POST [HOME_DETAILS_PATH] (a JSON body whose `variables` name the `zpid`) with
 * {data: {viewer, property}}: the home's price chip (price, beds, baths, size, sale status, address),
 * its photos, facts and Zestimate, all taken from the home in the data file. A zpid the data lacks
 * gets no property and an error on the path `property`, as the service answers; a home marked to
 * fail ("standInStatus") gets that HTTP status. A home with a 3D model also gets its tour (`richMedia`),
 * whose page GET [IMX_VIEWER_PATH] serves; a home with a floor plan ("standInFloorPlan", its image link)
 * gets it in `richMedia.floorPlan`, whose viewer page GET [FLOOR_PLAN_VIEWER_PATH] serves.
 * GET [HDP_PAGE_PATH]?zprop= is the home's web details page: an HTML page of its address, price,
 * facts and status; a zprop the data lacks gets 404. A home whose details are marked to fail
 * ("standInDetailsStatus") gets that status from the details service only.
 */
internal class StandInHomeDetails(private val data: StandInHomes, private val url: () -> String) {

    fun register(server: StandInServer, http: HttpServer) {
        http.createContext(HOME_DETAILS_PATH) { server.handle(it, HOME_DETAILS_PATH, ::homeDetails, bodyForm = ::variables) }
        http.createContext(IMX_VIEWER_PATH) { server.handle(it, IMX_VIEWER_PATH, ::imxViewer, "GET") }
        http.createContext(FLOOR_PLAN_VIEWER_PATH) { server.handle(it, FLOOR_PLAN_VIEWER_PATH, ::floorPlanViewer, "GET") }
        http.createContext(HDP_PAGE_PATH) { server.handle(it, HDP_PAGE_PATH, ::detailsPage, "GET") }
    }

    /** GET [HDP_PAGE_PATH]?zprop=: the home's web details page, written from its data. */
    private fun detailsPage(form: Map<String, String>): StandInServer.Answer {
        val zpid = requireNotNull(form["zprop"]?.toIntOrNull()) { "zprop must be a number: ${form["zprop"]}" }
        val entry = data.byZpid(zpid) ?: return StandInServer.Answer(404, "No home $zpid", "text/plain; charset=utf-8")
        entry.failStatus?.let { return StandInServer.Answer(it, "Home $zpid could not be loaded", "text/plain; charset=utf-8") }
        val home = entry.home
        val facts = listOfNotNull(
            home.bedrooms?.let { "$it bd" }, home.bathrooms?.let { "${number(it.toDouble())} ba" },
            home.livingArea?.let { "${number(it.toDouble())} sqft" }, homeTypeLabel(home), home.yearBuilt?.let { "Built $it" },
        )
        return StandInServer.Answer(200, "<html><head><title>${home.getStreetAddress()}</title></head><body>" +
            "<h1>${home.getStreetAddress()}, ${home.getCity()}, ${home.getState()} ${home.getZipCode()}</h1>" +
            "<p>${money(home.priceForHDP)} - ${statusLabel(home)}</p><p>${facts.joinToString(" | ")}</p></body></html>",
            "text/html; charset=utf-8")
    }

    /** GET [FLOOR_PLAN_VIEWER_PATH]?zpid=: the floor plan page of a home that has one, showing its image. */
    private fun floorPlanViewer(form: Map<String, String>): StandInServer.Answer {
        val entry = form["zpid"]?.toIntOrNull()?.let { data.byZpid(it) }?.takeIf { it.floorPlan != null }
            ?: return StandInServer.Answer(404, "No floor plan for home ${form["zpid"]}", "text/plain; charset=utf-8")
        return StandInServer.Answer(200, "<html><body>Floor plan of ${entry.home.getStreetAddress()}<img src=\"${entry.floorPlan}\"></body></html>",
            "text/html; charset=utf-8")
    }

    /** GET [IMX_VIEWER_PATH]?zpid=: the 3D tour page of a home that has one (its data's `hasVrModel`, or a Showcase shoot). */
    private fun imxViewer(form: Map<String, String>): StandInServer.Answer {
        val home = form["zpid"]?.toIntOrNull()?.let { data.byZpid(it) }?.takeIf { it.home.media.hasVrModel || it.showcase != null }?.home
            ?: return StandInServer.Answer(404, "No 3D tour for home ${form["zpid"]}", "text/plain; charset=utf-8")
        return StandInServer.Answer(200, "<html><body>3D tour of ${home.getStreetAddress()}</body></html>", "text/html; charset=utf-8")
    }

    private fun homeDetails(form: Map<String, String>): StandInServer.Answer {
        val zpid = requireNotNull(form["zpid"]?.toIntOrNull()) { "variables.zpid must be a number: ${form["zpid"]}" }
        val entry = data.byZpid(zpid)
        (entry?.detailsStatus ?: entry?.failStatus)?.let { return StandInServer.Answer(it, "Home $zpid could not be loaded", "text/plain; charset=utf-8") }
        val answer = JsonObject()
        answer.add("data", JsonObject().apply {
            add("viewer", JsonObject().apply { add("offerRequests", JsonArray()) })
            add("property", entry?.let { property(it.home).also { p -> floorPlan(p, it) } } ?: JsonNull.INSTANCE)
        })
        if (entry == null) {
            answer.add("errors", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("message", "No property with zpid $zpid")
                    add("path", JsonArray().apply { add("property") })
                })
            })
        }
        return StandInServer.Answer(200, answer.toString())
    }

    private fun property(home: HomeInfo) = JsonObject().apply {
        add("formattedChip", chip(home))
        addProperty("imageLink", home.getImageLink(false))
        addProperty("streetViewImageUrl", home.getStreetViewImageLink())
        addProperty("timeZone", home.bestGuessTimeZone)
        addProperty("providerListingID", home.providerListingId)
        val photos = home.media.allPropertyPhotos
        val small = photos?.lowResolution ?: photos?.highResolution ?: listOfNotNull(home.getImageLink(false))
        val large = photos?.highResolution ?: photos?.lowResolution ?: listOfNotNull(home.getImageLink(true))
        if (small.size == large.size) {
            add("photoUrls", JsonArray().apply { small.forEach { url -> add(JsonObject().apply { addProperty("url", url) }) } })
            add("photoUrlsHighRes", JsonArray().apply { large.forEach { url -> add(JsonObject().apply { addProperty("url", url) }) } })
        }
        add("resoFacts", JsonObject().apply {
            addProperty("homeType", home.homeType.name)
            addProperty("yearBuilt", home.yearBuilt)
            add("atAGlanceFacts", JsonArray().apply {
                fact("Type", homeTypeLabel(home))
                fact("Year Built", home.yearBuilt?.toString())
                fact("Price/sqft", home.livingArea?.takeIf { it > 0 }?.let { money(home.priceForHDP / it) })
                fact("Lot", home.lotSize?.let { "${number(it.size)} ${it.unit.name.lowercase().replace('_', ' ')}" })
            })
        })
        addProperty("zestimate", home.zestimate)
        addProperty("livingAreaValue", home.livingArea?.toFloat())
        addProperty("lotAreaValue", home.lotSize?.size)
        addProperty("lotAreaUnits", home.lotSize?.unit?.name)
        addProperty("daysOnZillow", home.daysOnZillow)
        addProperty("zestimateLowPercent", home.zestimateLowPercent)
        addProperty("zestimateHighPercent", home.zestimateHighPercent)
        add("zoAvailability", JsonObject().apply { addProperty("available", StandInZoEligibility.zoAvailable(home)) })
        if (home.media.hasVrModel) {
            // A home with a 3D model has its IMX tour, viewed on the tour page.
            val viewerUrl = "${url()}$IMX_VIEWER_PATH?zpid=${home.zpid}"
            add("richMedia", JsonObject().apply {
                add("virtualTour", JsonArray().apply { add(JsonObject().apply { addProperty("viewerUrl", viewerUrl); addProperty("isLmsTour", false) }) })
                add("imx", JsonArray().apply { add(JsonObject().apply { addProperty("imxViewerUrl", viewerUrl) }) })
            })
        }
    }

    /** The home's floor plan, beside its tour in `richMedia`: the image and the viewer page. */
    private fun floorPlan(property: JsonObject, entry: StandInHome) {
        val image = entry.floorPlan ?: return
        val richMedia = property.getAsJsonObject("richMedia") ?: JsonObject().also { property.add("richMedia", it) }
        richMedia.add("floorPlan", JsonArray().apply {
            add(JsonObject().apply {
                addProperty("heroImageUrl", image)
                addProperty("viewerUrl", "${url()}$FLOOR_PLAN_VIEWER_PATH?zpid=${entry.home.zpid}")
            })
        })
    }

    /** The price chip: the price, beds, baths and size, the sale status and the two lines of the address. */
    private fun chip(home: HomeInfo) = JsonObject().apply {
        add("mainPrice", element("mainPrice", money(home.priceForHDP), null))
        add("quickFacts", JsonArray().apply {
            home.bedrooms?.let { add(element("beds", it.toString(), "bd")) }
            home.bathrooms?.let { add(element("baths", number(it.toDouble()), "ba")) }
            home.livingArea?.let { add(element("livingArea", number(it.toDouble()), "sqft")) }
        })
        add("additionalFacts", JsonArray().apply { home.zestimate?.let { add(element("zestimate", money(it), null)) } })
        add("status", text(statusLabel(home)))
        add("location", JsonArray().apply {
            add(text(home.getStreetAddress()))
            add(text("${home.getCity()}, ${home.getState()} ${home.getZipCode()}"))
        })
    }

    private fun element(type: String, value: String, suffix: String?) = JsonObject().apply {
        addProperty("elementType", type)
        add("value", text(value))
        suffix?.let { add("suffixLabel", text(it)) }
        addProperty("contentDescription", listOfNotNull(value, suffix).joinToString(" "))
    }

    private fun text(value: String?): JsonElement =
        value?.let { JsonObject().apply { addProperty("fullValue", it); addProperty("abbreviatedValue", it) } } ?: JsonNull.INSTANCE

    private fun JsonArray.fact(label: String, value: String?) {
        value?.let { add(JsonObject().apply { addProperty("factLabel", label); addProperty("factValue", it) }) }
    }

    private fun homeTypeLabel(home: HomeInfo) =
        home.homeType.name.lowercase().split('_').joinToString(" ") { it.replaceFirstChar(Char::uppercase) }

    private fun statusLabel(home: HomeInfo) = when (home.saleStatusForHDP) {
        SaleStatus.FOR_SALE -> "For sale"
        SaleStatus.RENTAL -> "For rent"
        SaleStatus.SOLD, SaleStatus.RECENTLY_SOLD -> "Sold"
        else -> home.saleStatusForHDP.name.lowercase().replace('_', ' ').replaceFirstChar(Char::uppercase)
    }

    private fun money(value: Int): String =
        NumberFormat.getCurrencyInstance(Locale.US).apply { maximumFractionDigits = 0 }.format(value)

    private fun number(value: Double): String = NumberFormat.getNumberInstance(Locale.US).format(value)

    /** The request's `variables` as form fields (the body is {queryId, variables: {zpid, ...}}). */
    private fun variables(body: String): Map<String, String> {
        if (body.isBlank()) return emptyMap()
        val request = runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull()
            ?: throw IllegalArgumentException("The body must be a JSON object")
        return request.getAsJsonObject("variables")?.entrySet()
            ?.filter { it.value.isJsonPrimitive }?.associate { it.key to it.value.asString }.orEmpty()
    }

    companion object {
        const val HOME_DETAILS_PATH = "/api/public/v1/home-details"
        const val IMX_VIEWER_PATH = "/view-imx"
        const val FLOOR_PLAN_VIEWER_PATH = "/view-floorplan"
        const val HDP_PAGE_PATH = "/mobile/homedetail/MobileHdpRendered.htm"
    }
}
