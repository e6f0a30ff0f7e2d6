// The stand-in of the saved search service (SaveSearchNotification): the searches that the run's
// data gives and that the run saves, edits and deletes, kept while the server runs.
package com.galvedex.android.standin

import com.galvedex.mobile.webservices.FilterInfo
import com.galvedex.mobile.webservices.SaveSearchNotification
import com.galvedex.mobile.webservices.notification.PropertyNotificationResults
import com.google.gson.JsonArray
import com.galvedex.mobile.webservices.SchoolFilterInfo
import com.sun.net.httpserver.HttpServer

/**
 * Answers [SAVE_SEARCH_PATH] by its `act`: `list` (GET) lists the saved searches, `add` (POST:
 * `desc`, `southWest`, `northEast` as "lat,lng", the sale status and listing type flags `fmr`, `st`) saves a new
 * one, `updsrch` (POST, `encodedSeid`) changes its description, area and flags, `del` (GET, `encodedSeid`) deletes it and `markread` (GET,
 * `encodedSeid`) clears its count of new homes; each answers as the service's protobuf. An unknown
 * search id gets the service's response code 1 with its message; a malformed request gets 400.
 */
class StandInSavedSearches {

    /**
     * A saved search: its id, description, area, count of new homes, sale status flags (as `fmr`: f, p, b, r, t, z, c, e)
     * and listing type flags (as `st`: a, o, n, f, c, u; the app leaves `st` out when it includes them all).
     */
    class Search(
        val id: String,
        var description: String,
        var southWest: Pair<Double, Double>,
        var northEast: Pair<Double, Double>,
        var newCount: Int = 0,
        val schoolId: Int = 0,
        var saleStatuses: String = "",
        var listingTypes: String = ALL_LISTING_TYPES,
    )

    private val searches = LinkedHashMap<String, Search>()
    private var nextId = 1

    internal fun register(server: StandInServer, http: HttpServer) {
        http.createContext(SAVE_SEARCH_PATH) { exchange ->
            // The service takes its reads as GET and its changes as POST on the one path.
            server.handle(exchange, SAVE_SEARCH_PATH, ::answer, exchange.requestMethod.takeIf { it == "POST" } ?: "GET")
        }
    }

    /**
     * Loads the searches of [data]: objects with `id`, `description`, `southWest` and `northEast`
     * ("lat,lng") and an optional `newCount`, `schoolId` (a search of that school's homes), `fmr` and `st`.
     */
    @Synchronized
    fun load(data: JsonArray) {
        for (element in data) {
            val search = element.asJsonObject
            val id = search["id"].asString
            searches[id] = Search(
                id, search["description"].asString, point("southWest", search["southWest"].asString),
                point("northEast", search["northEast"].asString), search["newCount"]?.asInt ?: 0,
                search["schoolId"]?.asInt ?: 0, search["fmr"]?.asString.orEmpty(),
                search["st"]?.asString ?: ALL_LISTING_TYPES,
            )
        }
    }

    /** The saved searches now, oldest first. */
    @Synchronized
    fun searches(): List<Search> = searches.values.toList()

    @Synchronized
    private fun answer(form: Map<String, String>): StandInServer.Answer {
        val act = form["act"]
        if (act == "add") {
            val id = "SS${nextId++}"
            val search = Search(
                id, required(form, "desc"), point("southWest", required(form, "southWest")),
                point("northEast", required(form, "northEast")), saleStatuses = form["fmr"].orEmpty(),
                listingTypes = form["st"] ?: ALL_LISTING_TYPES,
            )
            searches[id] = search
            return result(listOf(search))
        }
        require(act in setOf("list", "updsrch", "del", "markread")) { "act must be add, list, updsrch, del or markread: $act" }
        if (act == "list") {
            return result(searches.values.toList())
        }
        val id = required(form, "encodedSeid")
        val search = searches[id] ?: return if (act == "markread") markRead(1) else error()
        return when (act) {
            "updsrch" -> {
                search.description = required(form, "desc")
                search.southWest = point("southWest", required(form, "southWest"))
                search.northEast = point("northEast", required(form, "northEast"))
                search.saleStatuses = form["fmr"].orEmpty()
                search.listingTypes = form["st"] ?: ALL_LISTING_TYPES
                result(listOf(search))
            }
            "del" -> {
                searches.remove(id)
                result(listOf(search))
            }
            else -> {
                search.newCount = 0
                markRead(0)
            }
        }
    }

    private fun result(list: List<Search>): StandInServer.Answer {
        val body = SaveSearchNotification.SaveSearchNotificationResult.newBuilder()
            .setApiVersion(API_VERSION)
            .setResponseCode(0)
            .setResponseMessage("Request successfully processed")
            .addAllSearchList(list.map(::savedSearch))
            .build()
        return protobuf(body.toByteArray())
    }

    private fun error(): StandInServer.Answer {
        val body = SaveSearchNotification.SaveSearchNotificationResult.newBuilder()
            .setApiVersion(API_VERSION)
            .setResponseCode(1)
            .setResponseMessage("Saved search not found")
            .build()
        return protobuf(body.toByteArray())
    }

    private fun markRead(code: Int): StandInServer.Answer {
        val body = PropertyNotificationResults.MarkRead.newBuilder()
            .setApiVersion(API_VERSION)
            .setResponseCode(code)
            .setResponseMessage(if (code == 0) "Request successfully processed" else "Saved search not found")
            .build()
        return protobuf(body.toByteArray())
    }

    private fun savedSearch(search: Search): SaveSearchNotification.SavedSearch {
        val filter = FilterInfo.Filter.newBuilder()
            .setSouthwest(latLong(search.southWest))
            .setNortheast(latLong(search.northEast))
            .setIsForSaleOn('f' in search.saleStatuses)
            .setIsPendingOn('p' in search.saleStatuses)
            .setIsAcceptingBackupOffersOn('b' in search.saleStatuses)
            .setIsRecentlySoldOn('r' in search.saleStatuses)
            .setIsForRentOn('t' in search.saleStatuses)
            .setIsZestimateOn('z' in search.saleStatuses)
            .setIsForeclosedOn('c' in search.saleStatuses)
            .setIsPreForeclosureOn('e' in search.saleStatuses)
            .setIsFsbaOn('a' in search.listingTypes)
            .setIsFsboOn('o' in search.listingTypes)
            .setIsNewConstructionOn('n' in search.listingTypes)
            .setIsForeclosureOn('f' in search.listingTypes)
            .setIsComingSoonOn('c' in search.listingTypes)
            .setIsAuctionOn('u' in search.listingTypes)
        return SaveSearchNotification.SavedSearch.newBuilder()
            .setEncodedSeid(search.id)
            .setDescription(search.description)
            .setCount(search.newCount)
            .setSearchFilter(filter)
            .apply { if (search.schoolId != 0) setSchoolFilter(SchoolFilterInfo.SchoolFilter.newBuilder().setSchoolId(search.schoolId)) }
            .build()
    }

    private fun latLong(point: Pair<Double, Double>) =
        FilterInfo.LatLong.newBuilder().setLatitude(point.first).setLongitude(point.second)

    private fun required(form: Map<String, String>, name: String): String =
        requireNotNull(form[name]?.takeIf { it.isNotBlank() }) { "$name is missing" }

    private fun point(name: String, value: String): Pair<Double, Double> {
        val parts = value.split(',').map { it.trim().toDoubleOrNull() }
        require(parts.size == 2 && parts.all { it != null }) { "$name must be lat,lng: $value" }
        return parts[0]!! to parts[1]!!
    }

    private fun protobuf(bytes: ByteArray) = StandInServer.Answer(200, bytes, "application/x-protobuf")

    companion object {
        const val SAVE_SEARCH_PATH = "/web-services/SaveSearchNotification"
        private const val API_VERSION = 32
        private const val ALL_LISTING_TYPES = "aonfcu"
    }
}
