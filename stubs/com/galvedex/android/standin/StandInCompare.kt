// The stand-in of the home comparison service (HomeComparison, GET /api/public/v1/home-comparison):
// the facts of the asked-for homes of the run's or the test's data file, side by side.
package com.galvedex.android.standin

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.SaleStatus
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpServer
import java.text.NumberFormat
import java.util.Locale

/**
 * Answers GET [HOME_COMPARISON_PATH]`?zpids=1,2,3` with {data: {homes}}: for each zpid, in the
 * order asked, the home's address, photo, sale status, price, Zestimates and facts (beds, baths,
 * size, lot, year built, price per square foot) taken from the home in the data file. Fewer than
 * two zpids, or one that isn't a number, gets 400; a zpid the data lacks gets 404; a home marked to
 * fail ("standInStatus") gets that HTTP status.
 */
internal class StandInCompare(private val data: StandInHomes) {

    fun register(server: StandInServer, http: HttpServer) {
        http.createContext(HOME_COMPARISON_PATH) { server.handle(it, HOME_COMPARISON_PATH, ::compare, "GET") }
    }

    private fun compare(form: Map<String, String>): StandInServer.Answer {
        val zpids = form["zpids"].orEmpty().split(',').filter { it.isNotBlank() }.map {
            requireNotNull(it.trim().toIntOrNull()) { "zpids must be numbers: ${form["zpids"]}" }
        }
        require(zpids.size >= 2) { "At least two homes are compared: ${form["zpids"]}" }
        val homes = JsonArray()
        for (zpid in zpids) {
            val entry = data.byZpid(zpid)
                ?: return StandInServer.Answer(404, "No home with zpid $zpid", "text/plain; charset=utf-8")
            entry.failStatus?.let { return StandInServer.Answer(it, "Home $zpid could not be loaded", "text/plain; charset=utf-8") }
            homes.add(home(entry.home))
        }
        return StandInServer.Answer(200, JsonObject().apply { add("data", JsonObject().apply { add("homes", homes) }) }.toString())
    }

    private fun home(home: HomeInfo) = JsonObject().apply {
        addProperty("zpid", home.zpid)
        addProperty("mediumImageLink", home.getImageLink(false))
        addProperty("streetAddress", home.getStreetAddress())
        addProperty("city", home.getCity())
        addProperty("state", home.getState())
        addProperty("zipcode", home.getZipCode())
        addProperty("homeStatus", status(home.saleStatusForHDP))
        addProperty("price", home.priceForHDP)
        addProperty("zestimate", home.zestimate)
        addProperty("rentZestimate", home.rentZestimate)
        add("resoFacts", JsonObject().apply {
            addProperty("pricePerSquareFoot", home.pricePerSquareFoot ?: home.livingArea?.takeIf { it > 0 }?.let { home.priceForHDP / it })
            addProperty("bedrooms", home.bedrooms)
            addProperty("bathrooms", home.bathrooms?.toInt())
            addProperty("bathroomsFull", home.fullBathroomCount)
            addProperty("livingArea", home.livingArea?.let { "${number(it.toDouble())} sqft" })
            addProperty("homeType", home.homeType.name.lowercase().split('_').joinToString(" ") { it.replaceFirstChar(Char::uppercase) })
            addProperty("yearBuilt", home.yearBuilt)
            addProperty("lotSize", home.lotSize?.let { "${number(it.size)} ${it.unit.name.lowercase().replace('_', ' ')}" })
        })
    }

    /** The service's sale status names, as the comparison screen reads them. */
    private fun status(status: SaleStatus) = when (status) {
        SaleStatus.FOR_SALE -> "FOR_SALE"
        SaleStatus.RENTAL -> "FOR_RENT"
        SaleStatus.SOLD -> "SOLD"
        SaleStatus.RECENTLY_SOLD -> "RECENTLY_SOLD"
        SaleStatus.PENDING -> "PENDING"
        SaleStatus.FORECLOSED -> "FORECLOSED"
        SaleStatus.PRE_FORECLOSURE -> "PRE_FORECLOSURE"
        else -> "OTHER"
    }

    private fun number(value: Double): String = NumberFormat.getNumberInstance(Locale.US).format(value)

    companion object {
        const val HOME_COMPARISON_PATH = "/api/public/v1/home-comparison"
    }
}
