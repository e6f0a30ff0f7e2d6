// The stand-in of the for-sale home details' GraphQL data (ForSaleHdp, ForSaleHdpBelowTheFold): a home of the run's
// or the test's data file as the for-sale page reads it, on top of the off-market answer's photos, chip and web view fields.
package com.galvedex.android.standin

import com.galvedex.android.data.HomeInfo
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.text.NumberFormat
import java.util.Locale

/**
 * Answers ForSaleHdp (`zpid`, the include flags `includeZhlData`, `includeWebViewFragment`,
 * `includeRichMediaCarouselPhotos`, defaults false, true, false) at `<host>/graphql/`: the home of that
 * zpid with its list price as the chip's main price, the at a glance facts, insights, metrics, listing
 * sub type and no contact form render data. ForSaleHdpBelowTheFold (`zpid`, `contactModulesEnabled`,
 * `includePersonalizedPaymentData`) gives the web view fields and, with the contact modules, the home's
 * interior facts, no open house, attribution, form variant or tour eligibility, and an
 * unnamed viewer. A zpid the data lacks gets no property and the error on the path `property`; a home
 * marked to fail gets that HTTP status.
 */
internal class StandInForSale(private val data: StandInHomes, private val offMarket: StandInOffMarket) {

    fun answer(form: Map<String, String>): StandInServer.Answer? {
        val belowTheFold = form["operationName"] == BELOW_THE_FOLD
        if (form["operationName"] != OPERATION && !belowTheFold) return null
        val entry = form["zpid"]?.toIntOrNull()?.let { data.byZpid(it) }
        entry?.failStatus?.let { return StandInServer.Answer(it, "Home ${form["zpid"]} could not be loaded", "text/plain; charset=utf-8") }
        val answer = JsonObject()
        answer.add("data", JsonObject().apply {
            add("property", entry?.let { if (belowTheFold) belowTheFold(it.home, form) else property(it.home, form) } ?: JsonNull.INSTANCE)
            if (belowTheFold) add("viewer", JsonObject().apply { addProperty("__typename", "Viewer") })
            if (form["includeRichMediaCarouselPhotos"]?.toBooleanStrictOrNull() == true) add("richMedia", JsonNull.INSTANCE)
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

    private fun property(home: HomeInfo, form: Map<String, String>) = offMarket.property(home, form).apply {
        getAsJsonObject("formattedChip").add("mainPrice", JsonObject().apply {
            addProperty("__typename", "ChipElementType")
            addProperty("elementType", "price")
            val price = NumberFormat.getCurrencyInstance(Locale.US).apply { maximumFractionDigits = 0 }.format(home.price)
            add("value", JsonObject().apply { addProperty("fullValue", price) })
            addProperty("contentDescription", price)
        })
        getAsJsonObject("resoFacts").apply {
            addProperty("yearBuilt", home.yearBuilt)
            addProperty("pricePerSquareFoot", home.pricePerSquareFoot)
            add("propertySubType", JsonArray())
            add("offerReviewDate", JsonNull.INSTANCE)
        }
        getAsJsonObject("resoFacts").add("homeType", get("homeType"))
        add("monthlyHoaFee", JsonNull.INSTANCE)
        add("homeInsights", JsonArray())
        add("description", JsonNull.INSTANCE)
        addProperty("timeOnZillow", home.daysOnZillow?.let { "$it days" })
        addProperty("daysOnZillow", home.daysOnZillow)
        add("favoriteCount", JsonNull.INSTANCE)
        add("pageViewCount", JsonNull.INSTANCE)
        add("contactFormRenderData", JsonNull.INSTANCE)
        val subType = home.listingSubType ?: HomeInfo.ListingSubType()
        add("listing_sub_type", JsonObject().apply {
            addProperty("is_FSBA", subType.isFSBA)
            addProperty("is_FSBO", subType.isFSBO)
            addProperty("is_newHome", subType.isNewConstruction)
            addProperty("is_foreclosure", home.isForeclosure())
            addProperty("is_comingSoon", subType.isComingSoon)
            addProperty("is_bankOwned", subType.isBankOwned)
            addProperty("is_forAuction", subType.isForAuction)
            addProperty("is_openHouse", subType.isOpenHouse)
            addProperty("is_pending", home.isPending())
        })
    }

    private fun belowTheFold(home: HomeInfo, form: Map<String, String>) = JsonObject().apply {
        val property = offMarket.property(home, form)
        listOf("__typename", "zpid", "latitude", "longitude", "timeZone", "address").forEach { add(it, property.get(it)) }
        if (form["contactModulesEnabled"]?.toBooleanStrictOrNull() == true) {
            add("resoFacts", JsonObject().apply {
                addProperty("bedrooms", home.bedrooms)
                addProperty("bathroomsFloat", home.bathrooms?.toDouble())
            })
            add("openHouseSchedule", JsonArray())
            add("contactAgentFormVariant", JsonNull.INSTANCE)
            add("tourEligibility", JsonNull.INSTANCE)
        }
    }

    companion object {
        const val OPERATION = "ForSaleHdp"
        const val BELOW_THE_FOLD = "ForSaleHdpBelowTheFold"
    }
}
