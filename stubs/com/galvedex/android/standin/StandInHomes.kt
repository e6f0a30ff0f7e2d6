// The local stand-in of the app's servers: the homes it answers from, read from the run's or the
// test's data file.
package com.galvedex.android.standin

import com.galvedex.android.data.HomeInfo
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

/**
 * One home of the data file. The server answers a request whose answer holds this home with HTTP
 * status [failStatus] when the file gives one ("standInStatus"), and breaks its answer off inside
 * this home's record when the file marks it unreadable ("standInUnreadable"). A Showcase listing
 * carries its shoot in [showcase] ("standInShowcase", see [StandInShowcase]); a home with climate risk
 * scores carries them in [climate] ("standInClimate", see [StandInClimate]). A home with a floor plan
 * names its image link in [floorPlan] ("standInFloorPlan", see [StandInHomeDetails]). A home whose details alone fail
 * gives their status in [detailsStatus] ("standInDetailsStatus", see [StandInHomeDetails]). A unit of a
 * building lists the fees its renter pays in [fees] ("standInFees": `[{name, amount, when}]`, `when`
 * being `MONTHLY` or `MOVE_IN`; see [StandInBuildings]). A rental names its page's extras in [rental]
 * ("standInRental": `{insights: [{treatmentId, phrases}], listingCriteria: {...}, specialOffers: ["..."]}`; see [StandInForRent]).
 */
class StandInHome(
    val home: HomeInfo, val failStatus: Int?, val unreadable: Boolean, val showcase: JsonObject? = null, val climate: JsonObject? = null,
    val floorPlan: String? = null, val detailsStatus: Int? = null, val fees: JsonArray? = null,
    val buildingContact: JsonObject? = null, val rental: JsonObject? = null
)

/**
 * The homes of a data file: a JSON array of homes, each written as Gson writes the app's
 * [HomeInfo], plus the optional "standInStatus" and "standInUnreadable" marks.
 */
class StandInHomes(val homes: List<StandInHome>) {

    fun byZpid(zpid: Int): StandInHome? = homes.firstOrNull { it.home.zpid == zpid }

    companion object {
        private const val STATUS_KEY = "standInStatus"
        private const val UNREADABLE_KEY = "standInUnreadable"
        private const val SHOWCASE_KEY = "standInShowcase"
        private const val CLIMATE_KEY = "standInClimate"
        private const val FLOOR_PLAN_KEY = "standInFloorPlan"
        private const val DETAILS_STATUS_KEY = "standInDetailsStatus"
        private const val FEES_KEY = "standInFees"
        private const val BUILDING_CONTACT_KEY = "standInBuildingContact"
        private const val RENTAL_KEY = "standInRental"

        fun read(file: File): StandInHomes = parse(file.readText())

        fun parse(json: String): StandInHomes {
            val gson = Gson()
            val entries: JsonArray = JsonParser.parseString(json).asJsonArray
            return StandInHomes(entries.map { element ->
                val entry: JsonObject = element.asJsonObject.deepCopy()
                val failStatus = entry.remove(STATUS_KEY)?.asInt
                val unreadable = entry.remove(UNREADABLE_KEY)?.asBoolean ?: false
                val showcase = entry.remove(SHOWCASE_KEY)?.asJsonObject
                val climate = entry.remove(CLIMATE_KEY)?.asJsonObject
                val floorPlan = entry.remove(FLOOR_PLAN_KEY)?.asString
                val detailsStatus = entry.remove(DETAILS_STATUS_KEY)?.asInt
                val fees = entry.remove(FEES_KEY)?.asJsonArray
                val buildingContact = entry.remove(BUILDING_CONTACT_KEY)?.asJsonObject
                val rental = entry.remove(RENTAL_KEY)?.asJsonObject
                // A home with a Showcase shoot is a Showcase listing.
                val home = gson.fromJson(entry, HomeInfo::class.java).let { if (showcase != null) it.copy(isShowcaseListing = true) else it }
                StandInHome(home, failStatus, unreadable, showcase, climate, floorPlan, detailsStatus, fees, buildingContact, rental)
            })
        }
    }
}
