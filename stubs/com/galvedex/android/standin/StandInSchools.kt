// The stand-in of the school boundary service: the attendance zones of the schools that the run or
// the test loads (the homes' data file holds no schools).
package com.galvedex.android.standin

import com.galvedex.android.util.WKTUtil
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoPolygon
import com.galvedex.android.util.ZGeoRect
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.io.File

/**
 * Its schools are also the assigned schools of the homes inside their attendance zones ([assignedTo]).
 *
 * Also answers GET [SCHOOL_DETAILS_PATH] (`schoolIds`, repeated) with {schools: [...]}, the loaded
 * schools among them with their names, places, levels, pages and ratings (ids it doesn't know are
 * left out), and an empty `schoolDistricts`.
 *
 * Answers GET [SCHOOL_BOUNDARY_PATH] (`schoolId`) with the school's attendance zone as WKT
 * (`attendanceZoneArea`); an unknown school gets 404, a missing or non-numeric id 400.
 */
class StandInSchools {

    /** The attendance zones by school id, as loaded. */
    private val zones = LinkedHashMap<Int, String>()

    /** The loaded schools by id, as loaded. */
    private val schools = LinkedHashMap<Int, JsonObject>()

    /**
     * Loads `[{"schoolId": 1, "attendanceZone": "POLYGON((lng lat, ...))"}, ...]`, replacing earlier
     * schools; the details also read `schoolName`, `latitude`, `longitude`, `schoolType`,
     * `schoolLevels`, `link`, `grades` and `gsRating` where given.
     */
    @Synchronized
    fun load(schools: JsonArray) {
        zones.clear()
        this.schools.clear()
        schools.forEach { entry ->
            val school = entry.asJsonObject
            val zone = school["attendanceZone"].asString
            require(WKTUtil.parseWKTStringForSchool(zone) != null) { "Not a WKT polygon: $zone" }
            zones[school["schoolId"].asInt] = zone
            this.schools[school["schoolId"].asInt] = school
        }
    }

    fun load(file: File) = load(JsonParser.parseString(file.readText()).asJsonArray)

    internal fun register(server: StandInServer, http: HttpServer) {
        http.createContext(SCHOOL_BOUNDARY_PATH) { server.handle(it, SCHOOL_BOUNDARY_PATH, ::boundary, "GET") }
        http.createContext(SCHOOL_DETAILS_PATH) { exchange ->
            // The ids come as one `schoolIds` parameter each, which the form keeps only one of.
            val ids = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.startsWith("schoolIds=") }
                .map { requireNotNull(it.substringAfter('=').toIntOrNull()) { "schoolIds must be numbers: $it" } }
            server.handle(exchange, SCHOOL_DETAILS_PATH, { details(ids) }, "GET")
        }
    }

    @Synchronized
    private fun boundary(form: Map<String, String>): StandInServer.Answer {
        val schoolId = requireNotNull(form["schoolId"]?.toIntOrNull()) { "schoolId must be a number: ${form["schoolId"]}" }
        val zone = zones[schoolId] ?: return StandInServer.Answer(404, "No school $schoolId", "text/plain; charset=utf-8")
        val body = JsonObject().apply {
            addProperty("schoolId", schoolId)
            addProperty("attendanceZoneArea", zone)
        }
        return StandInServer.Answer(200, body.toString())
    }

    @Synchronized
    private fun details(ids: List<Int>): StandInServer.Answer {
        val found = JsonArray()
        ids.mapNotNull { schools[it] }.forEach { school ->
            found.add(JsonObject().apply {
                addProperty("schoolId", school["schoolId"].asInt)
                addProperty("attendanceZoneArea", school["attendanceZone"].asString)
                addProperty("schoolName", school["schoolName"]?.asString ?: "School ${school["schoolId"].asInt}")
                addProperty("latitude", school["latitude"]?.asDouble ?: 0.0)
                addProperty("longitude", school["longitude"]?.asDouble ?: 0.0)
                addProperty("schoolType", school["schoolType"]?.asString ?: "public")
                add("schoolLevels", school["schoolLevels"] ?: JsonArray())
                addProperty("link", school["link"]?.asString ?: "")
                school["grades"]?.let { add("grades", it) }
                school["gsRating"]?.let { add("gsRating", it) }
            })
        }
        return StandInServer.Answer(200, JsonObject().apply { add("schools", found); add("schoolDistricts", JsonArray()) }.toString())
    }

    /**
     * The loaded schools whose attendance zone holds [point], nearest first, as a home's `assignedSchools`: name, rating
     * (`gsRating`), grades, distance in miles (from the school's place) and page (`link`).
     */
    @Synchronized
    fun assignedTo(point: ZGeoPoint): JsonArray = JsonArray().apply {
        schools.values.filter { school -> WKTUtil.parseWKTStringForSchool(school["attendanceZone"].asString)!!.any { it.holds(point) } }
            .map { it to ZGeoRect.distanceInMiles(point, ZGeoPoint(it["latitude"]?.asDouble ?: 0.0, it["longitude"]?.asDouble ?: 0.0)) }
            .sortedBy { it.second }
            .forEach { (school, miles) ->
                add(JsonObject().apply {
                    addProperty("name", school["schoolName"]?.asString ?: "School ${school["schoolId"].asInt}")
                    add("rating", school["gsRating"])
                    add("grades", school["grades"])
                    addProperty("distance", Math.round(miles * 10) / 10.0)
                    add("link", school["link"])
                })
            }
    }

    /** Whether the polygon holds [point] (ray casting along the longitude). */
    private fun ZGeoPolygon.holds(point: ZGeoPoint): Boolean {
        var inside = false
        points.indices.forEach { i ->
            val a = points[i]
            val b = points[(i + points.size - 1) % points.size]
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude) &&
                point.longitude < (b.longitude - a.longitude) * (point.latitude - a.latitude) / (b.latitude - a.latitude) + a.longitude
            ) inside = !inside
        }
        return inside
    }

    companion object {
        const val SCHOOL_DETAILS_PATH = "/api/public/v2/mobile-search/schools/details"
        const val SCHOOL_BOUNDARY_PATH = "/web-services/SchoolBoundary"
    }
}
