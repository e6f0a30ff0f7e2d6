// The stand-in of the off-market home details' GraphQL data (HdpOffMarket, and the hub-and-spoke page's
// HdpOffMarketHubAndSpoke and HdpOffMarketHubAndSpokeHdpBelowTheFold): a home of the run's or the test's
// data file as the off-market page reads it, photos, chip, value and seller data.
package com.galvedex.android.standin

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeInfo.HomeType
import com.galvedex.android.data.SaleStatus
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.text.NumberFormat
import java.util.Locale

/**
 * Answers HdpOffMarket (`zpid`, and the include flags `includeWebViewFragment`,
 * `isNativeHomeValue`, `includeZhlData`, with the document's defaults true, true, false) at
 * `<host>/graphql/`: the home of that zpid with the fields of the fragments the flags include. A
 * zpid the data lacks gets no property and the error the server gives on the path `property`; a home
 * marked to fail ("standInStatus") gets that HTTP status.
 */
internal class StandInOffMarket(private val data: StandInHomes) {

    /** The answer to [form]'s operation when it is HdpOffMarket, else null. */
    fun answer(form: Map<String, String>): StandInServer.Answer? {
        val operation = form["operationName"]
        if (operation != OPERATION && operation != HUB && operation != HUB_BELOW_THE_FOLD) return null
        val entry = form["zpid"]?.toIntOrNull()?.let { data.byZpid(it) }
        entry?.failStatus?.let { return StandInServer.Answer(it, "Home ${form["zpid"]} could not be loaded", "text/plain; charset=utf-8") }
        val answer = JsonObject()
        answer.add("data", JsonObject().apply {
            add("property", entry?.let {
                when (operation) {
                    HUB -> hub(it.home, form)
                    HUB_BELOW_THE_FOLD -> hubBelowTheFold(it.home)
                    else -> property(it.home, form)
                }
            } ?: JsonNull.INSTANCE)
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

    private fun flag(form: Map<String, String>, name: String, default: Boolean) =
        form[name]?.toBooleanStrictOrNull() ?: default

    internal fun property(home: HomeInfo, form: Map<String, String>) = JsonObject().apply {
        addProperty("__typename", "Property")
        addProperty("zpid", home.zpid)
        addProperty("streetAddress", home.getStreetAddress())
        addProperty("city", home.getCity())
        addProperty("state", home.getState())
        addProperty("zipcode", home.getZipCode())
        addProperty("latitude", home.location?.latitude)
        addProperty("longitude", home.location?.longitude)
        addProperty("homeType", homeType(home.homeType))
        addProperty("homeStatus", homeStatus(home.saleStatusForHDP))
        addProperty("zestimate", home.zestimate)
        media(home)
        chip(home)
        if (flag(form, "includeWebViewFragment", true)) {
            addProperty("timeZone", home.bestGuessTimeZone)
        }
        if (flag(form, "isNativeHomeValue", true)) {
            addProperty("zestimateLowPercent", home.zestimateLowPercent)
            addProperty("zestimateHighPercent", home.zestimateHighPercent)
            addProperty("livingAreaValue", home.livingArea?.toDouble())
            addProperty("bedrooms", home.bedrooms?.toDouble())
            addProperty("bathrooms", home.bathrooms?.toDouble())
            addProperty("yearBuilt", home.yearBuilt)
        }
        if (flag(form, "includeZhlData", false)) {
            add("affordabilityEstimate", JsonNull.INSTANCE)
            addProperty("country", if (home.isCanadianProperty()) "CAN" else "USA")
        }
        add("productSuiteExposure", JsonNull.INSTANCE)
    }

    /**
     * The hub-and-spoke page's first answer: the off-market fields, the Zestimate among the chip's additional facts
     * (the chip's price for a sold or off-market home), the at a glance facts, no description, the refinance part with
     * `shouldUseAffordabilityEstimate`.
     */
    private fun hub(home: HomeInfo, form: Map<String, String>) = property(
        home, form + ("includeZhlData" to (form["shouldUseAffordabilityEstimate"] ?: "false"))
    ).apply {
        val chip = getAsJsonObject("formattedChip")
        home.zestimate?.let { zestimate ->
            chip.getAsJsonArray("additionalFacts").add((element("zestimate", money(zestimate), null) as JsonObject).apply {
                add("prefixLabel", JsonObject().apply { addProperty("fullValue", "Zestimate") })
            })
        }
        addProperty("monthlyHoaFee", null as Int?)
        getAsJsonObject("resoFacts").apply {
            addProperty("yearBuilt", home.yearBuilt)
            addProperty("pricePerSquareFoot", home.pricePerSquareFoot)
            addProperty("homeType", homeType(home.homeType))
        }
        add("description", JsonNull.INSTANCE)
    }

    /**
     * The hub-and-spoke page's second answer: the home's interior facts, its sale as its price history (when the data
     * gives a sale date), and its city as its parent region.
     */
    private fun hubBelowTheFold(home: HomeInfo) = JsonObject().apply {
        addProperty("__typename", "Property")
        addProperty("zipcode", home.getZipCode())
        add("resoFacts", JsonObject().apply {
            addProperty("bedrooms", home.bedrooms)
            addProperty("bathroomsFloat", home.bathrooms?.toDouble())
        })
        add("priceHistory", JsonArray().apply {
            home.dateSold?.takeIf { home.hasValidDateSold() }?.let { sold ->
                add(JsonObject().apply {
                    addProperty("date", java.time.Instant.ofEpochMilli(sold).atZone(java.time.ZoneOffset.UTC).toLocalDate().toString())
                    addProperty("event", "Sold")
                    addProperty("price", home.price.toDouble())
                })
            }
        })
        add("taxHistory", JsonArray())
        add("parentRegion", JsonObject().apply { addProperty("name", home.getCity()) })
    }

    /** The photo stream's fields: the home's photos and its street view image. */
    private fun JsonObject.media(home: HomeInfo) {
        addProperty("hiResImageLink", home.getImageLink(true))
        addProperty("streetViewImageUrl", home.getStreetViewImageLink())
        val photos = home.media.allPropertyPhotos
        val small = photos?.lowResolution ?: listOfNotNull(home.getImageLink(false))
        val large = photos?.highResolution ?: listOfNotNull(home.getImageLink(true))
        add("photoUrls", photoList(home, small))
        add("photoUrlsHighRes", photoList(home, large))
    }

    /** Each photo with its key, the same in both sizes: the home's zpid and the photo's place. */
    private fun photoList(home: HomeInfo, urls: List<String>) = JsonArray().apply {
        urls.forEachIndexed { i, url -> add(JsonObject().apply { addProperty("url", url); addProperty("photoKey", "${home.zpid}-$i") }) }
    }

    /** The data chip's fields: the address, the Zestimate as the main price, beds, baths, size and status. */
    private fun JsonObject.chip(home: HomeInfo) {
        add("address", JsonObject().apply {
            addProperty("streetAddress", home.getStreetAddress())
            addProperty("city", home.getCity())
            addProperty("state", home.getState())
            addProperty("zipcode", home.getZipCode())
        })
        add("resoFacts", JsonObject().apply { addProperty("bathroomsFloat", home.bathrooms?.toDouble()) })
        addProperty("isZillowOwned", home.isZillowOwned)
        addProperty("lotAreaValue", home.lotSize?.size)
        addProperty("lotAreaUnits", home.lotSize?.unit?.name)
        add("formattedChip", JsonObject().apply {
            add("mainPrice", home.zestimate?.let { element("zestimate", money(it), null) } ?: JsonNull.INSTANCE)
            add("quickFacts", JsonArray().apply {
                home.bedrooms?.let { add(element("beds", it.toString(), "bd")) }
                home.bathrooms?.let { add(element("baths", NumberFormat.getNumberInstance(Locale.US).format(it), "ba")) }
                home.livingArea?.let { add(element("livingArea", NumberFormat.getNumberInstance(Locale.US).format(it), "sqft")) }
            })
            add("additionalFacts", JsonArray())
            add("status", JsonObject().apply { addProperty("fullValue", statusLabel(home.saleStatusForHDP)) })
            add("location", JsonArray().apply {
                add(JsonObject().apply { addProperty("fullValue", home.getStreetAddress()) })
                add(JsonObject().apply { addProperty("fullValue", "${home.getCity()}, ${home.getState()} ${home.getZipCode()}") })
            })
        })
    }

    private fun element(type: String, value: String, suffix: String?): JsonElement = JsonObject().apply {
        addProperty("__typename", "ChipElementType")
        addProperty("elementType", type)
        add("value", JsonObject().apply { addProperty("fullValue", value) })
        suffix?.let { add("suffixLabel", JsonObject().apply { addProperty("fullValue", it) }) }
        addProperty("contentDescription", listOfNotNull(value, suffix).joinToString(" "))
    }

    private fun money(amount: Int) = NumberFormat.getCurrencyInstance(Locale.US).apply { maximumFractionDigits = 0 }.format(amount)

    private fun statusLabel(status: SaleStatus): String = when (status) {
        SaleStatus.RECENTLY_SOLD, SaleStatus.SOLD -> "Sold"
        SaleStatus.FOR_SALE -> "For sale"
        SaleStatus.RENTAL -> "For rent"
        SaleStatus.PENDING -> "Pending"
        else -> "Off market"
    }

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
        const val OPERATION = "HdpOffMarket"
        const val HUB = "HdpOffMarketHubAndSpoke"
        const val HUB_BELOW_THE_FOLD = "HdpOffMarketHubAndSpokeHdpBelowTheFold"
    }
}
