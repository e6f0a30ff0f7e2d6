// The stand-in of the web services the legacy map screens (zillowmap.ui, over zillowmap.webservice.ZillowWebServiceClient)
// call: the map search, place look-up, home look-up, photos, favorites and sign-out, from the run's homes and accounts.
package com.galvedex.android.standin

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.SaleStatus
import com.galvedex.mobile.webservices.HomeLookupListResults
import com.galvedex.mobile.webservices.LocationLookup
import com.galvedex.mobile.webservices.PropertyImageResults
import com.google.protobuf.CodedOutputStream
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import com.galvedex.mobile.webservices.HomeInfo as Legacy

/**
 * GET [ZRECT_PATH] (southWest, northEast, res and the filter's fields), [LOCATION_PATH] (text), [HOME_LIST_PATH] (zpids),
 * [IMAGES_PATH] (zpid), [FAVORITES_PATH] (cmd add/del/list, zpids; the signed-in account's favorites) and
 * [LOGOUT_PATH]. The protobuf answers carry responseCode 0, or 1 with a message when nothing matches; the .htm ones
 * answer the old XML `<response><message><text/><code/></message>...`.
 */
class StandInLegacyMap(private val data: StandInHomes, private val accounts: StandInAccounts) {

    /** Each account's favorite zpids, by email, as the run saves them. */
    private val favorites = HashMap<String, LinkedHashSet<Int>>()

    internal fun register(server: StandInServer, http: HttpServer) {
        http.createContext(ZRECT_PATH) { server.handle(it, ZRECT_PATH, ::zrect, "GET") }
        http.createContext(LOCATION_PATH) { server.handle(it, LOCATION_PATH, ::location, "GET") }
        http.createContext(HOME_LIST_PATH) { server.handle(it, HOME_LIST_PATH, ::homeList, "GET") }
        http.createContext(IMAGES_PATH) { server.handle(it, IMAGES_PATH, ::images, "GET") }
        http.createContext(FAVORITES_PATH) { server.handle(it, FAVORITES_PATH, ::editFavorites, "GET") }
        http.createContext(LOGOUT_PATH) { exchange ->
            accounts.endSession(exchange.requestHeaders["Cookie"].orEmpty())
            server.handle(exchange, LOGOUT_PATH, { xml(0, "Signed out", "") }, "GET")
        }
    }

    /** The homes inside the rectangle that pass the filter's fields, at most `res` of them. */
    private fun zrect(form: Map<String, String>): StandInServer.Answer {
        val (south, west) = point("southWest", form)
        val (north, east) = point("northEast", form)
        val matches = data.homes.map { it.home }.filter { home ->
            val at = home.location ?: return@filter false
            at.latitude in south..north && at.longitude in west..east && passes(home, form)
        }
        val max = form["res"]?.toIntOrNull() ?: matches.size
        val bytes = ByteArrayOutputStream()
        CodedOutputStream.newInstance(bytes).apply {
            writeInt32(1, 8)
            writeInt32(2, 0)
            writeString(3, "Request successfully processed")
            matches.take(max).forEach { writeByteArray(4, legacyHome(it).toByteArray()) }
            writeInt32(5, matches.size)
            writeString(6, matches.firstOrNull()?.getCity().orEmpty())
            flush()
        }
        return protobuf(bytes.toByteArray())
    }

    /** The sale statuses (fmr: f, m, r, t), home types (ht: s, m, c, f, l), beds, baths and price range asked for. */
    private fun passes(home: HomeInfo, form: Map<String, String>): Boolean {
        val fmr = form["fmr"].orEmpty().replace("z", "")
        val status = when (home.saleStatus) {
            SaleStatus.FOR_SALE, SaleStatus.PENDING -> 'f'
            SaleStatus.MAKE_ME_MOVE -> 'm'
            SaleStatus.RECENTLY_SOLD, SaleStatus.SOLD -> 'r'
            SaleStatus.RENTAL -> 't'
            else -> null
        }
        val type = when (home.homeType) {
            HomeInfo.HomeType.SINGLE_FAMILY -> 's'
            HomeInfo.HomeType.MULTI_FAMILY -> 'm'
            HomeInfo.HomeType.MANUFACTURED -> 'f'
            HomeInfo.HomeType.LOT_LAND -> 'l'
            else -> 'c'
        }
        val (low, high) = if (home.saleStatus == SaleStatus.RENTAL) form["ml"] to form["mh"] else form["lo"] to form["hi"]
        return (fmr.isEmpty() || (status != null && status in fmr)) &&
            (form["ht"].isNullOrEmpty() || type in form["ht"]!!) &&
            (home.bedrooms ?: 0) >= (form["be"]?.toIntOrNull() ?: 0) &&
            (home.bathrooms ?: 0f) >= (form["ba"]?.toIntOrNull() ?: 0) &&
            home.price >= (low?.toIntOrNull() ?: 0) &&
            (high?.toIntOrNull()?.takeIf { it > 0 }?.let { home.price <= it } ?: true)
    }

    /** The box around the homes whose city ("City" or "City, ST"), ZIP code, state or street address is the text. */
    private fun location(form: Map<String, String>): StandInServer.Answer {
        val text = requireNotNull(form["text"]?.trim()?.takeIf { it.isNotEmpty() }) { "text is required" }.lowercase()
        val homes = data.homes.map { it.home }.filter { home ->
            home.location != null && listOfNotNull(
                home.getCity(), "${home.getCity()}, ${home.getState()}", home.getZipCode(), home.getState(), home.getStreetAddress(),
            ).any { it.lowercase() == text }
        }
        val result = LocationLookup.LocationResult.newBuilder().setApiVersion(1)
        if (homes.isEmpty()) {
            result.setResponseCode(1).setResponseMessage("No location matches $text")
        } else {
            val lats = homes.map { it.location!!.latitude }
            val lngs = homes.map { it.location!!.longitude }
            result.setResponseCode(0).setMatchText(text)
                .setNorthLatitude(lats.max() + PAD).setSouthLatitude(lats.min() - PAD)
                .setEastLongitude(lngs.max() + PAD).setWestLongitude(lngs.min() - PAD)
        }
        return protobuf(result.build().toByteArray())
    }

    /** The homes of the zpids the data holds, in the order asked for. */
    private fun homeList(form: Map<String, String>): StandInServer.Answer {
        val homes = zpids(form).mapNotNull { data.byZpid(it)?.home }
        val result = HomeLookupListResults.HomeListResults.newBuilder().setApiVersion(1)
        if (homes.isEmpty()) {
            result.setResponseCode(1).setResponseMessage("No home found")
        } else {
            result.setResponseCode(0)
            homes.forEach { result.addHomes(legacyHome(it)) }
        }
        return protobuf(result.build().toByteArray())
    }

    /** The home's photos; an unknown home gets response code 1. */
    private fun images(form: Map<String, String>): StandInServer.Answer {
        val zpid = requireNotNull(form["zpid"]?.toIntOrNull()) { "zpid must be a number: ${form["zpid"]}" }
        val home = data.byZpid(zpid)?.home
        val result = PropertyImageResults.PropertyImageResult.newBuilder().setApiVersion(1)
        if (home == null) {
            result.setResponseCode(1).setResponseMessage("No home with zpid $zpid")
        } else {
            result.setResponseCode(0)
            photos(home).forEachIndexed { i, url ->
                result.addImages(PropertyImageResults.Image.newBuilder().setImageId("${zpid}_$i").setUrl(url).setHighResUrl(url).build())
            }
        }
        return protobuf(result.build().toByteArray())
    }

    /**
     * Adds or removes the zpids the data holds to the signed-in account's favorites (list changes nothing) and answers
     * the favorites; nobody signed in gets code 1, another cmd code 2.
     */
    @Synchronized
    private fun editFavorites(form: Map<String, String>): StandInServer.Answer {
        val email = accounts.signedInEmail(null) ?: return xml(1, "Please sign in", "")
        val saved = favorites.getOrPut(email) { LinkedHashSet() }
        val zpids = zpids(form).filter { data.byZpid(it) != null }
        when (form["cmd"]) {
            "add" -> saved.addAll(zpids)
            "del" -> saved.removeAll(zpids.toSet())
            "list" -> Unit
            else -> return xml(2, "Unknown command ${form["cmd"]}", "")
        }
        return xml(0, "Request successfully processed", "<zpids>${saved.joinToString(",")}</zpids>")
    }

    /** The favorites of [email], as the run saved them. */
    @Synchronized
    fun favoritesOf(email: String): List<Int> = favorites[email]?.toList().orEmpty()

    private fun legacyHome(home: HomeInfo): Legacy.Home = Legacy.Home.newBuilder().apply {
        zpid = home.zpid
        home.location?.let { latitude = it.latitude; longitude = it.longitude }
        price = home.price.toDouble()
        home.bedrooms?.let { bedrooms = it.toDouble() }
        home.bathrooms?.let { bathrooms = it.toDouble() }
        home.livingArea?.let { livingArea = it.toDouble() }
        home.yearBuilt?.let { yearBuilt = it }
        home.lotSize?.let { lotSize = it.size }
        home.daysOnZillow?.let { daysOnZillow = it }
        home.getStreetAddress()?.let { setStreetAddress(it) }
        home.getCity()?.let { city = it }
        home.getState()?.let { state = it }
        home.getZipCode()?.let { zipcode = it }
        home.getImageLink(false)?.let { imageLink = it }
        photoCount = photos(home).size
        homeStatus = when (home.saleStatus) {
            SaleStatus.FOR_SALE -> Legacy.HomeStatus.FOR_SALE
            SaleStatus.RENTAL -> Legacy.HomeStatus.FOR_RENT
            SaleStatus.RECENTLY_SOLD -> Legacy.HomeStatus.RECENTLY_SOLD
            SaleStatus.SOLD -> Legacy.HomeStatus.SOLD
            SaleStatus.PENDING -> Legacy.HomeStatus.PENDING
            SaleStatus.MAKE_ME_MOVE -> Legacy.HomeStatus.MMM
            else -> Legacy.HomeStatus.STATUS_UNKNOWN
        }
        homeType = when (home.homeType) {
            HomeInfo.HomeType.SINGLE_FAMILY -> Legacy.HomeType.SINGLE_FAMILY
            HomeInfo.HomeType.MULTI_FAMILY -> Legacy.HomeType.MULTI_FAMILY
            HomeInfo.HomeType.MANUFACTURED -> Legacy.HomeType.MANUFACTURED
            HomeInfo.HomeType.LOT_LAND -> Legacy.HomeType.LOT
            HomeInfo.HomeType.OTHER -> Legacy.HomeType.HOME_TYPE_UNKNOWN
            else -> Legacy.HomeType.CONDO
        }
    }.build()

    private fun photos(home: HomeInfo): List<String> =
        home.media.allPropertyPhotos?.highResolution ?: listOfNotNull(home.getImageLink(true))

    private fun point(name: String, form: Map<String, String>): Pair<Double, Double> {
        val parts = requireNotNull(form[name]) { "$name is required" }.split(',').map { it.trim().toDoubleOrNull() }
        require(parts.size == 2 && parts.all { it != null }) { "$name must be lat,lng: ${form[name]}" }
        return parts[0]!! to parts[1]!!
    }

    private fun zpids(form: Map<String, String>): List<Int> =
        form["zpids"].orEmpty().split(',').filter { it.isNotBlank() }.map {
            requireNotNull(it.trim().toIntOrNull()) { "zpids must be numbers: $it" }
        }

    private fun xml(code: Int, text: String, response: String) = StandInServer.Answer(
        200,
        "<?xml version=\"1.0\" encoding=\"utf-8\"?><result><message><text>$text</text><code>$code</code></message>" +
            "<response>$response</response></result>",
        "text/xml; charset=utf-8",
    )

    private fun protobuf(bytes: ByteArray) = StandInServer.Answer(200, bytes, "application/x-protobuf")

    companion object {
        const val ZRECT_PATH = "/web-services/GetZRectResults"
        const val LOCATION_PATH = "/web-services/LocationLookup"
        const val HOME_LIST_PATH = "/web-services/HomeLookupList"
        const val IMAGES_PATH = "/web-services/GetPropertyImages"
        const val FAVORITES_PATH = "/mobile/EditFavorites.htm"
        const val LOGOUT_PATH = "/mobile/DoLogout.htm"
        private const val PAD = 0.01
    }
}
