// The stand-in of the touring forms' GraphQL data (ContactFormDataQuery): the home a contact or tour
// form is about, answered from the homes of the run's or the test's data file and the tours booked
// through the lead service.
package com.galvedex.android.standin

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeInfo.HomeType
import com.galvedex.android.data.SaleStatus
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.ZoneId

/**
 * Answers ContactFormDataQuery (`zpid`, `formType`) at `<host>/graphql/`: the home of that zpid with
 * its tour options (a home for sale or for rent can be toured on each of the next
 * [TOUR_DAYS] days, at the hours [TOUR_HOURS]), and an anonymous viewer. A home whose data enables
 * instant tours (`isInstantTourEnabled`) is booked instantly (tour type INSTANT_BOOK): its times
 * leave out those already booked through [leads]. An unknown or missing zpid gets the error the
 * server gives, with no property.
 */
internal class StandInTouring(private val data: StandInHomes, private val leads: StandInLeads) {

    /** The submit flow's pages (SubmitFlowQuery). */
    private val submitFlow = StandInSubmitFlow(data, leads)

    /** The answer to [form]'s operation when it is one of the touring forms', else null. */
    fun answer(form: Map<String, String>): StandInServer.Answer? {
        submitFlow.answer(form)?.let { return it }
        if (form["operationName"] != CONTACT_FORM_DATA) return null
        val zpid = form["zpid"]?.toIntOrNull()
        val home = zpid?.let { data.byZpid(it) }
            ?: return StandInServer.Answer(200, JsonObject().apply {
                add("data", JsonObject().apply { add("viewer", viewer()); add("property", null) })
                add("errors", JsonArray().apply {
                    add(JsonObject().apply { addProperty("message", "Property not found: ${form["zpid"]}") })
                })
            }.toString())
        home.failStatus?.let { return StandInServer.Answer(it, "Property $zpid is not available", "text/plain; charset=utf-8") }
        val answer = JsonObject().apply {
            add("data", JsonObject().apply {
                add("viewer", viewer())
                add("property", property(home.home))
            })
        }
        return StandInServer.Answer(200, answer.toString())
    }

    private fun viewer() = JsonObject().apply {
        addProperty("__typename", "Viewer")
        add("name", null)
        add("email", null)
    }

    private fun property(home: HomeInfo) = JsonObject().apply {
        addProperty("__typename", "Property")
        addProperty("zpid", home.zpid)
        addProperty("streetAddress", home.getStreetAddress())
        addProperty("city", home.getCity())
        addProperty("state", home.getState())
        addProperty("zipcode", home.getZipCode())
        addProperty("price", home.priceForHDP)
        addProperty("zestimate", home.zestimate)
        addProperty("bedrooms", home.bedrooms)
        addProperty("bathrooms", home.bathrooms)
        addProperty("livingAreaValue", home.livingArea)
        addProperty("homeStatus", homeStatus(home.saleStatusForHDP))
        addProperty("homeType", homeType(home.homeType))
        addProperty("providerListingID", home.providerListingId)
        addProperty("hdpUrl", home.homeDetailsUri ?: "/homedetails/${home.zpid}_zpid/")
        addProperty("timeZone", timeZone(home).id)
        addProperty("isZillowOwned", home.isZillowOwned)
        addProperty("isPremierBuilder", home.isPremierBuilder)
        addProperty("hiResImageLink", home.getImageLink())
        val subType = home.listingSubType
        add("listing_sub_type", JsonObject().apply {
            addProperty("is_FSBA", subType?.isFSBA == true)
            addProperty("is_FSBO", subType?.isFSBO == true)
            addProperty("is_pending", home.saleStatusForHDP == SaleStatus.PENDING)
            addProperty("is_newHome", subType?.isNewConstruction == true)
            @Suppress("DEPRECATION")
            addProperty("is_foreclosure", subType?.isForeclosure == true)
            addProperty("is_comingSoon", subType?.isComingSoon == true)
            addProperty("is_bankOwned", subType?.isBankOwned == true)
            addProperty("is_forAuction", subType?.isForAuction == true)
        })
        val tourable = home.saleStatusForHDP == SaleStatus.FOR_SALE || home.saleStatusForHDP == SaleStatus.RENTAL
        add("tourEligibility", JsonObject().apply {
            addProperty("isPropertyTourEligible", tourable)
            add("propertyTourOptions", if (!tourable) null else JsonObject().apply {
                addProperty("tourType", if (home.isInstantTourEnabled) "INSTANT_BOOK" else "STANDARD")
                val booked = if (home.isInstantTourEnabled) leads.bookedTimes(home.zpid) else emptySet()
                add("tourAvailability", JsonArray().apply {
                    val today = LocalDate.now(timeZone(home))
                    (1..TOUR_DAYS).forEach { day ->
                        val date = today.plusDays(day.toLong()).toString()
                        val times = TOUR_HOURS.map { "%02d:00".format(it) }.filter { "${date}T$it" !in booked }
                        if (times.isNotEmpty()) add(JsonObject().apply {
                            addProperty("date", date)
                            addProperty("status", "AVAILABLE")
                            add("times", JsonArray().apply { times.forEach { add(it) } })
                        })
                    }
                })
            })
        })
        add("submitFlow", JsonArray())
    }

    private fun timeZone(home: HomeInfo): ZoneId =
        home.bestGuessTimeZone?.let { runCatching { ZoneId.of(it) }.getOrNull() } ?: ZoneId.of("America/Los_Angeles")

    private fun homeStatus(status: SaleStatus): String = when (status) {
        SaleStatus.FOR_SALE -> "FOR_SALE"
        SaleStatus.RENTAL -> "FOR_RENT"
        SaleStatus.RECENTLY_SOLD -> "RECENTLY_SOLD"
        SaleStatus.SOLD -> "SOLD"
        SaleStatus.PENDING -> "PENDING"
        SaleStatus.FORECLOSED -> "FORECLOSED"
        SaleStatus.PRE_FORECLOSURE -> "PRE_FORECLOSURE"
        else -> "OTHER"
    }

    private fun homeType(type: HomeType): String = when (type) {
        HomeType.SINGLE_FAMILY -> "SINGLE_FAMILY"
        HomeType.CONDO_COOP -> "CONDO"
        HomeType.MULTI_FAMILY -> "MULTI_FAMILY"
        HomeType.MANUFACTURED -> "MANUFACTURED"
        HomeType.LOT_LAND -> "LOT"
        HomeType.TOWNHOUSE -> "TOWNHOUSE"
        HomeType.APARTMENT -> "APARTMENT"
        else -> "HOME_TYPE_UNKNOWN"
    }

    companion object {
        const val CONTACT_FORM_DATA = "ContactFormDataQuery"
        internal const val TOUR_DAYS = 7
        internal val TOUR_HOURS = 10..16
    }
}
