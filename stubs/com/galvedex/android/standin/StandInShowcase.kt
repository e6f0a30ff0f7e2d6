// The stand-in of the Showcase home details' GraphQL data (ShowcaseHDP, and the hub-and-spoke page's
// ShowcaseHubAndSpokeHdpBelowTheFold): a home of the run's or the test's data file with its Showcase
// shoot (photos, rooms, floors, panos, floor plan on the map).
package com.galvedex.android.standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import kotlin.math.cos

/**
 * Answers ShowcaseHDP (`zpid`) at `<host>/graphql/`: the home of that zpid (its listing photos,
 * whether it is a Showcase listing, and a listing's 3D tour viewer page, `richMedia.imx`) and its showcase, computed from the home's "standInShowcase"
 * shoot:
 * - `photos` (`id`, `url`, `roomId`, `caption`, `hero`): each served at [WIDTHS] (`<url>?w=<width>`);
 * - `floors` (`id`, `name`, `floorNumber`, `floorplanUrl`), `mainFloorId`;
 * - `rooms` (`id`, `name`, `floorId`, `floorMapRoomId`): a room's pano thumbnail is its first photo;
 * - `panos` (`id`, `roomId`);
 * - `floorPlanOnMap` (`floorId`, `rotateDeg`, `widthMeters`, `depthMeters`): the plan centred on the
 *   home, its box computed from its size, and its floor's rooms in the shoot's order;
 * - `agent`: the listing agent's fields;
 * - `attribution` (`mlsName`, `providerLogo`): the MLS the listing comes from, the property's
 *   `attributionInfo` (null without it).
 * A home without a shoot is no Showcase listing and has no showcase; an unknown zpid gets no
 * property and the server's error on the path `property`.
 *
 * ShowcaseHubAndSpokeHdpBelowTheFold (`zpid`) answers the home's below-the-fold property: its
 * Zestimate and range, its bedrooms and bathrooms as its facts, its zip code and city (the parent
 * region), its time zone and country; no price or tax history, collections, community, VA loan
 * status or climate data. An unknown zpid gets the same error.
 */
internal class StandInShowcase(private val data: StandInHomes) {

    /** The server, whose address the listing's 3D tour viewer page is on. */
    private var server: StandInServer? = null

    fun bind(server: StandInServer) {
        this.server = server
    }

    /** The answer to [form]'s operation when it is ShowcaseHDP, else null. */
    fun answer(form: Map<String, String>): StandInServer.Answer? {
        if (form["operationName"] != OPERATION && form["operationName"] != BELOW_THE_FOLD) return null
        val entry = form["zpid"]?.toIntOrNull()?.let { data.byZpid(it) }
        entry?.failStatus?.let { return StandInServer.Answer(it, "Home ${form["zpid"]} could not be loaded", "text/plain; charset=utf-8") }
        val answer = JsonObject()
        answer.add("data", JsonObject().apply {
            if (form["operationName"] == BELOW_THE_FOLD) {
                add("property", entry?.let(::belowTheFold) ?: JsonNull.INSTANCE)
                add("ncCommunity", JsonNull.INSTANCE)
            } else {
                add("property", entry?.let(::property) ?: JsonNull.INSTANCE)
                add("showcase", entry?.showcase?.let { showcase(entry, it) } ?: JsonNull.INSTANCE)
            }
        })
        if (entry == null) {
            answer.add("errors", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("message", "No property with zpid ${form["zpid"]}")
                    add("path", JsonArray().apply { add("property") })
                })
            })
        }
        return StandInServer.Answer(200, answer.toString())
    }

    private fun property(entry: StandInHome) = JsonObject().apply {
        val home = entry.home
        addProperty("__typename", "Property")
        addProperty("zpid", home.zpid)
        addProperty("isShowcaseListing", entry.showcase != null)
        val urls = home.media.allPropertyPhotos?.highResolution ?: listOfNotNull(home.getImageLink(true))
        add("photos", JsonArray().apply { urls.forEach { url -> add(JsonObject().apply { addProperty("url", url) }) } })
        // A Showcase listing's shoot is its 3D home tour, viewed on the tour page.
        if (entry.showcase != null) server?.url?.let { url ->
            add("richMedia", JsonObject().apply {
                add("imx", JsonObject().apply {
                    addProperty("viewerUrl", "$url${StandInHomeDetails.IMX_VIEWER_PATH}?zpid=${home.zpid}")
                    addProperty("isLmsTour", false)
                    add("revisionId", JsonNull.INSTANCE)
                })
            })
        }
        add("attributionInfo", entry.showcase?.getAsJsonObject("attribution")?.let { JsonObject().apply { copy(it, "mlsName", "providerLogo") } } ?: JsonNull.INSTANCE)
    }

    private fun belowTheFold(entry: StandInHome) = JsonObject().apply {
        val home = entry.home
        addProperty("__typename", "Property")
        addProperty("zpid", home.zpid)
        addProperty("latitude", home.location?.latitude)
        addProperty("longitude", home.location?.longitude)
        addProperty("zipcode", home.getZipCode())
        add("parentRegion", home.getCity()?.let { JsonObject().apply { addProperty("name", it) } } ?: JsonNull.INSTANCE)
        addProperty("timeZone", home.bestGuessTimeZone)
        addProperty("country", if (home.isCanadianProperty()) "CAN" else "USA")
        add("resoFacts", JsonObject().apply {
            addProperty("bedrooms", home.bedrooms)
            addProperty("bathroomsFloat", home.bathrooms?.toDouble())
        })
        addProperty("zestimate", home.zestimate)
        addProperty("zestimateLowPercent", home.zestimateLowPercent)
        addProperty("zestimateHighPercent", home.zestimateHighPercent)
        add("priceHistory", JsonArray())
        add("taxHistory", JsonArray())
        add("collections", JsonNull.INSTANCE)
    }

    private fun showcase(entry: StandInHome, shoot: JsonObject) = JsonObject().apply {
        val photos = shoot.list("photos")
        val rooms = shoot.list("rooms")
        val floors = shoot.list("floors")
        addProperty("__typename", "Showcase")
        add("mainFloorId", shoot.get("mainFloorId") ?: JsonNull.INSTANCE)
        add("photos", JsonArray().apply {
            photos.forEach { photo ->
                add(JsonObject().apply {
                    copy(photo, "id", "caption", "roomId")
                    addProperty("isShowcased", true)
                    addProperty("isHeroPhoto", photo.get("hero")?.asBoolean == true)
                    add("jpeg", JsonArray().apply {
                        WIDTHS.forEach { width ->
                            add(JsonObject().apply { addProperty("url", sized(photo, width)); addProperty("width", width) })
                        }
                    })
                })
            }
        })
        add("floors", JsonArray().apply { floors.forEach { floor -> add(JsonObject().apply { copy(floor, "id", "name", "floorNumber", "floorplanUrl") }) } })
        add("roomsV2", JsonArray().apply { rooms.forEach { room -> add(JsonObject().apply { copy(room, "id", "name", "floorId") }) } })
        add("panos", JsonArray().apply {
            shoot.list("panos").forEach { pano ->
                val firstPhoto = photos.firstOrNull { it.get("roomId") == pano.get("roomId") }
                add(JsonObject().apply {
                    copy(pano, "id", "roomId")
                    addProperty("thumbnailUrl", firstPhoto?.let { sized(it, WIDTHS.first()) })
                })
            }
        })
        add("showingTimePlusAgent", shoot.get("agent") ?: JsonNull.INSTANCE)
        add("floorPlanOnMap", shoot.getAsJsonObject("floorPlanOnMap")?.let { onMap ->
            val floor = floors.first { it.get("id") == onMap.get("floorId") }
            floorPlanOnMap(entry, onMap, floor, rooms.filter { it.get("floorId") == floor.get("id") })
        } ?: JsonNull.INSTANCE)
    }

    private fun floorPlanOnMap(entry: StandInHome, onMap: JsonObject, floor: JsonObject, rooms: List<JsonObject>) = JsonObject().apply {
        val lat = entry.home.location!!.latitude
        val lng = entry.home.location!!.longitude
        val halfLat = onMap.get("depthMeters").asDouble / 2 / METERS_PER_DEGREE
        val halfLng = onMap.get("widthMeters").asDouble / 2 / (METERS_PER_DEGREE * cos(Math.toRadians(lat)))
        add("floor", JsonObject().apply {
            copy(floor, "id", "name", "floorNumber")
            add("primarySvgSource", floor.get("floorplanUrl") ?: JsonNull.INSTANCE)
        })
        add("googleMapCoordinates", JsonObject().apply {
            addProperty("lat", lat)
            addProperty("lng", lng)
            add("boundingBox", JsonObject().apply {
                addProperty("maxLat", lat + halfLat)
                addProperty("maxLng", lng + halfLng)
                addProperty("minLat", lat - halfLat)
                addProperty("minLng", lng - halfLng)
            })
        })
        add("rotateDeg", onMap.get("rotateDeg") ?: JsonNull.INSTANCE)
        add("roomHighlightOrderV2", JsonArray().apply {
            rooms.forEach { room -> add(JsonObject().apply { copy(room, "floorMapRoomId", "name") }) }
        })
    }

    private fun JsonObject.list(name: String): List<JsonObject> = getAsJsonArray(name)?.map(JsonElement::getAsJsonObject).orEmpty()

    private fun JsonObject.copy(from: JsonObject, vararg names: String) = names.forEach { add(it, from.get(it) ?: JsonNull.INSTANCE) }

    private fun sized(photo: JsonObject, width: Int) = "${photo.get("url").asString}?w=$width"

    companion object {
        const val OPERATION = "ShowcaseHDP"
        const val BELOW_THE_FOLD = "ShowcaseHubAndSpokeHdpBelowTheFold"
        /** The widths each Showcase photo is served at. */
        val WIDTHS = listOf(384, 768, 1536)
        private const val METERS_PER_DEGREE = 111_320.0
    }
}
