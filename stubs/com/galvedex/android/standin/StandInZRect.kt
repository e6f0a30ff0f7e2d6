// The stand-in of the legacy map search service (GetZRectResults2) that the phone asks for the
// homes near the watch: the data's homes inside the rectangle, as the service's protobuf; and the
// mobile search's nearby open houses (the self-tour's open houses), in the same protobuf.
package com.galvedex.android.standin

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect
import com.galvedex.mobile.webservices.HomeInfo.Home
import com.galvedex.mobile.webservices.HomeInfo.HomeStatus
import com.galvedex.mobile.webservices.HomeInfo.HomeType
import com.galvedex.mobile.webservices.SearchResults.MobilePropertyInfo
import com.galvedex.mobile.webservices.SearchResults.MobileSearchResults
import com.sun.net.httpserver.HttpServer

/**
 * Answers POST [GET_ZRECT_PATH] (`southWest` and `northEast` as `lat,lng`, the legacy filter fields
 * that [StandInSearchFilter] reads, page size `ps` and page `pn`) with the data's homes inside the
 * rectangle, one page of them, as MobileSearchResults. A home marked `standInStatus` in the page
 * gets that HTTP status; missing bounds or a malformed number gets 400.
 */
class StandInZRect(private val data: StandInHomes) {

    internal fun register(server: StandInServer, http: HttpServer) {
        http.createContext(GET_ZRECT_PATH) { server.handle(it, GET_ZRECT_PATH, ::search) }
        http.createContext(NEARBY_OPEN_HOUSES_PATH) { server.handle(it, NEARBY_OPEN_HOUSES_PATH, ::openHouses, "GET") }
    }

    /**
     * GET [NEARBY_OPEN_HOUSES_PATH]: the data's homes inside `southWest`/`northEast` that hold open house
     * showings (with `tinHomeOnly=true`, the self-tour homes instead), narrowed by `priceLow`/`priceHigh`,
     * `homeTypes` (server values, comma separated) and `bedroomsLow`/`bedroomsHigh`.
     */
    private fun openHouses(form: Map<String, String>): StandInServer.Answer {
        val bounds = ZGeoRect(point(form, "northEast"), point(form, "southWest"))
        val types = form["homeTypes"]?.split(',')?.toSet()
        val homes = data.homes.map { it.home }.filter { home ->
            bounds.contains(home.location) &&
                (if (form["tinHomeOnly"] == "true") home.isTourItNowHome else (home.openHouseInfo?.openHouseShowingCount ?: 0) > 0) &&
                (number(form, "priceLow")?.let { home.price >= it } ?: true) &&
                (number(form, "priceHigh")?.let { home.price <= it } ?: true) &&
                (types == null || home.homeType.serverValue in types) &&
                (number(form, "bedroomsLow")?.let { (home.bedrooms ?: 0) >= it } ?: true) &&
                (number(form, "bedroomsHigh")?.let { (home.bedrooms ?: 0) <= it } ?: true)
        }
        val results = MobileSearchResults.newBuilder().setResponseCode(0).setNonZestimateResultsAvailable(homes.size).setPageNumber(1)
        homes.forEach { results.addResult(MobilePropertyInfo.newBuilder().setType(MobilePropertyInfo.PropertyInfoType.HOME).setHome(home(it))) }
        return StandInServer.Answer(200, results.build().toByteArray(), "application/x-protobuf")
    }

    private fun search(form: Map<String, String>): StandInServer.Answer {
        val bounds = ZGeoRect(point(form, "northEast"), point(form, "southWest"))
        val matches = data.homes.filter { bounds.contains(it.home.location) && StandInSearchFilter.matches(it.home, form) }
        val pageSize = count(form, "ps") ?: matches.size
        val page = count(form, "pn") ?: 1
        val homes = matches.drop((page - 1) * pageSize).take(pageSize)
        homes.firstNotNullOfOrNull { it.failStatus }?.let { return StandInServer.Answer(it, "Search failed", "text/plain") }
        val results = MobileSearchResults.newBuilder()
            .setApiVersion(form["v"]?.toIntOrNull() ?: 0)
            .setResponseCode(0)
            .setNonZestimateResultsAvailable(matches.size)
            .setPageNumber(page)
        homes.forEach { results.addResult(MobilePropertyInfo.newBuilder().setType(MobilePropertyInfo.PropertyInfoType.HOME).setHome(home(it.home))) }
        return StandInServer.Answer(200, results.build().toByteArray(), "application/x-protobuf")
    }

    internal fun home(home: HomeInfo): Home {
        val proto = Home.newBuilder()
            .setZpid(home.zpid)
            .setPrice(home.price.toDouble())
            .setHomeStatus(STATUSES[home.saleStatus] ?: HomeStatus.OTHER)
            .setHomeType(TYPES[home.homeType] ?: HomeType.HOME_TYPE_UNKNOWN)
        home.location?.let { proto.setLatitude(it.latitude).setLongitude(it.longitude) }
        home.getStreetAddress()?.let { proto.setStreetAddress(it) }
        home.getCity()?.let { proto.setCity(it) }
        home.getState()?.let { proto.setState(it) }
        home.getZipCode()?.let { proto.setZipcode(it) }
        home.bedrooms?.let { proto.setBedrooms(it.toDouble()) }
        home.bathrooms?.let { proto.setBathrooms(it.toDouble()) }
        home.livingArea?.let { proto.setLivingArea(it.toDouble()) }
        home.getImageLink(false)?.let { proto.setImageLink(it) }
        home.media.propertyPhotoLinks.highResolutionLink?.let { proto.setHiResImageLink(it) }
        return proto.build()
    }

    private fun point(form: Map<String, String>, name: String): ZGeoPoint {
        val parts = requireNotNull(form[name]) { "$name is needed" }.split(',')
        val lat = parts.getOrNull(0)?.toDoubleOrNull()
        val lng = parts.getOrNull(1)?.toDoubleOrNull()
        require(parts.size == 2 && lat != null && lng != null) { "$name must be lat,lng: ${form[name]}" }
        return ZGeoPoint(lat, lng)
    }

    private fun number(form: Map<String, String>, name: String): Int? =
        form[name]?.let { requireNotNull(it.toIntOrNull()) { "$name must be a whole number: $it" } }

    private fun count(form: Map<String, String>, name: String): Int? =
        form[name]?.let { value -> requireNotNull(value.toIntOrNull()?.takeIf { it > 0 }) { "$name must be a positive number: $value" } }

    companion object {
        const val GET_ZRECT_PATH = "/web-services/GetZRectResults2"
        const val NEARBY_OPEN_HOUSES_PATH = "/api/public/v1/mobile-search/nearby-open-houses"

        private val STATUSES = mapOf(
            SaleStatus.FOR_SALE to HomeStatus.FOR_SALE,
            SaleStatus.PENDING to HomeStatus.PENDING,
            SaleStatus.RECENTLY_SOLD to HomeStatus.RECENTLY_SOLD,
            SaleStatus.SOLD to HomeStatus.SOLD,
            SaleStatus.RENTAL to HomeStatus.FOR_RENT,
            SaleStatus.FORECLOSED to HomeStatus.FORECLOSED,
            SaleStatus.PRE_FORECLOSURE to HomeStatus.PRE_FORECLOSURE,
        )
        private val TYPES = mapOf(
            HomeInfo.HomeType.SINGLE_FAMILY to HomeType.SINGLE_FAMILY,
            HomeInfo.HomeType.MULTI_FAMILY to HomeType.MULTI_FAMILY,
            HomeInfo.HomeType.CONDO_COOP to HomeType.CONDO,
            HomeInfo.HomeType.MANUFACTURED to HomeType.MANUFACTURED,
            HomeInfo.HomeType.LOT_LAND to HomeType.LOT,
            HomeInfo.HomeType.TOWNHOUSE to HomeType.TOWNHOUSE,
            HomeInfo.HomeType.APARTMENT to HomeType.APARTMENT,
        )
    }
}
