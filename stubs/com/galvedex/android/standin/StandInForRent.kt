// The stand-in of a single rental's home details GraphQL data (ForRentHubAndSpokeAboveTheFold,
// ForRentHubAndSpokeBelowTheFold): a for-rent home of the run's or the test's data file as the rental page reads it.
package com.galvedex.android.standin

import com.galvedex.android.data.SaleStatus
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.text.NumberFormat
import java.util.Locale

/**
 * Answers ForRentHubAndSpokeAboveTheFold (`zpid`) at `<host>/graphql/`: the rental of that zpid with the
 * off-market answer's photos, chip and address, its monthly rent ("$2,100/mo") as the chip's main price, and
 * whether it offers an instant tour (the data's `isInstantTourEnabled`).
 * ForRentHubAndSpokeBelowTheFold (`zpid`) gives its description (the data file has none) and its facts (`resoFacts`:
 * bedrooms, bathrooms, year built, as the data has them) and its lister (`rentalListingOwnerContact`: the home's
 * "standInBuildingContact" `lister`, as the building answer gives it; none without one), and its insights
 * (`homeInsights`), landlord preferences (`listingCriteria`) and special offers (`specialOffers`, each a `description`)
 * as the home's "standInRental" names them (none without). Both give an unnamed viewer. A zpid the data lacks, or a home that is not for rent, gets no property and the error on the path
 * `property`; a home marked to fail gets that HTTP status.
 */
internal class StandInForRent(private val data: StandInHomes, private val offMarket: StandInOffMarket) {

    fun answer(form: Map<String, String>): StandInServer.Answer? {
        val belowTheFold = form["operationName"] == BELOW_THE_FOLD
        if (form["operationName"] != OPERATION && !belowTheFold) return null
        val entry = form["zpid"]?.toIntOrNull()?.let { data.byZpid(it) }?.takeIf { it.home.saleStatus == SaleStatus.RENTAL }
        entry?.failStatus?.let { return StandInServer.Answer(it, "Home ${form["zpid"]} could not be loaded", "text/plain; charset=utf-8") }
        val answer = JsonObject()
        answer.add("data", JsonObject().apply {
            add("property", entry?.let { if (belowTheFold) belowTheFold(it) else property(it, form) } ?: JsonNull.INSTANCE)
            add("viewer", JsonObject().apply { addProperty("__typename", "Viewer") })
        })
        if (entry == null) {
            answer.add("errors", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("message", "No rental with zpid ${form["zpid"]}")
                    add("path", JsonArray().apply { add("property") })
                })
            })
        }
        return StandInServer.Answer(200, answer.toString())
    }

    private fun property(entry: StandInHome, form: Map<String, String>) = offMarket.property(entry.home, form).apply {
        addProperty("isInstantTourEnabled", entry.home.isInstantTourEnabled)
        // The rental chip's quick facts (beds, baths, size) come with their short forms too, as the chip draws those.
        getAsJsonObject("formattedChip").getAsJsonArray("quickFacts").forEach { fact ->
            listOf("value", "suffixLabel").forEach { key ->
                fact.asJsonObject.getAsJsonObject(key)?.let { it.add("abbreviatedValue", it.get("fullValue")) }
            }
        }
        getAsJsonObject("formattedChip").add("mainPrice", JsonObject().apply {
            addProperty("__typename", "ChipElementType")
            addProperty("elementType", "price")
            val rent = NumberFormat.getCurrencyInstance(Locale.US).apply { maximumFractionDigits = 0 }.format(entry.home.price) + "/mo"
            add("value", JsonObject().apply { addProperty("fullValue", rent) })
            addProperty("contentDescription", rent)
        })
    }

    private fun belowTheFold(entry: StandInHome) = JsonObject().apply {
        addProperty("__typename", "Property")
        add("description", JsonNull.INSTANCE)
        add("resoFacts", JsonObject().apply {
            addProperty("bedrooms", entry.home.bedrooms)
            addProperty("bathroomsFloat", entry.home.bathrooms?.toDouble())
            addProperty("yearBuilt", entry.home.yearBuilt)
        })
        add("rentalListingOwnerContact", entry.buildingContact?.get("lister") ?: JsonNull.INSTANCE)
        add("homeInsights", entry.rental?.get("insights")?.let { insights ->
            JsonArray().apply { add(JsonObject().apply { add("insights", insights) }) }
        } ?: JsonNull.INSTANCE)
        add("listingCriteria", entry.rental?.get("listingCriteria") ?: JsonNull.INSTANCE)
        add("specialOffers", JsonArray().apply {
            entry.rental?.getAsJsonArray("specialOffers")?.forEach { offer -> add(JsonObject().apply { add("description", offer) }) }
        })
    }

    companion object {
        const val OPERATION = "ForRentHubAndSpokeAboveTheFold"
        const val BELOW_THE_FOLD = "ForRentHubAndSpokeBelowTheFold"
    }
}
