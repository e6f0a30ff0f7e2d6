// The stand-in of the school boundary service: the attendance zones of the schools that the run or
// the test loads (the homes' data file holds no schools).
package com.galvedex.android.standin

import com.galvedex.android.util.WKTUtil
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.io.File

/**
 * Answers GET [SCHOOL_BOUNDARY_PATH] (`schoolId`) with the school's attendance zone as WKT
 * (`attendanceZoneArea`); an unknown school gets 404, a missing or non-numeric id 400.
 */
class StandInSchools {

    /** The attendance zones by school id, as loaded. */
    private val zones = LinkedHashMap<Int, String>()

    /** Loads `[{"schoolId": 1, "attendanceZone": "POLYGON((lng lat, ...))"}, ...]`, replacing earlier schools. */
    @Synchronized
    fun load(schools: JsonArray) {
        zones.clear()
        schools.forEach { entry ->
            val school = entry.asJsonObject
            val zone = school["attendanceZone"].asString
            require(WKTUtil.parseWKTStringForSchool(zone) != null) { "Not a WKT polygon: $zone" }
            zones[school["schoolId"].asInt] = zone
        }
    }

    fun load(file: File) = load(JsonParser.parseString(file.readText()).asJsonArray)

    internal fun register(server: StandInServer, http: HttpServer) {
        http.createContext(SCHOOL_BOUNDARY_PATH) { server.handle(it, SCHOOL_BOUNDARY_PATH, ::boundary, "GET") }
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

    companion object {
        const val SCHOOL_BOUNDARY_PATH = "/web-services/SchoolBoundary"
    }
}
