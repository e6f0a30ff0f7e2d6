// The stand-in of the for-sale home details' GraphQL data (ForSaleHdp, ForSaleHdpBelowTheFold and the hub and spoke
// page's ForSaleHubAndSpokeHdp, ForSaleHubAndSpokeFinancialData, ForSaleHubAndSpokeHdpBelowTheFold,
// ForSaleHubAndSpokeHdpCollections): a home of the run's
// or the test's data file as the for-sale page reads it, on top of the off-market answer's photos, chip and web view fields.
package com.galvedex.android.standin

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.SaleStatus
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.NumberFormat
import java.util.Locale

/**
 * Answers ForSaleHdp (`zpid`, the include flags `includeZhlData`, `includeWebViewFragment`,
 * `includeRichMediaCarouselPhotos`, defaults false, true, false) at `<host>/graphql/`: the home of that
 * zpid with its list price as the chip's main price, the at a glance facts, insights, metrics, listing
 * sub type, the opaque contact form's render data for a home for sale, and its 3D tour and floor plan (`richMedia`) when it has them. ForSaleHdpBelowTheFold (`zpid`, `contactModulesEnabled`,
 * `includePersonalizedPaymentData`) gives the web view fields and, with the contact modules, the home's
 * interior facts, no open house, attribution, form variant or tour eligibility, and an
 * unnamed viewer. A zpid the data lacks gets no property and the error on the path `property`; a home
 * marked to fail gets that HTTP status.
 *
 * The hub and spoke page's first query (ForSaleHubAndSpokeHdp, `isMppNonImxGalleryEnabled`) gets the same
 * home as ForSaleHdp. ForSaleHubAndSpokeFinancialData gives the home's country and listing sub type, its
 * address with no affordability estimate under `includePersonalizedPaymentData`, the buy ability data of a
 * signed-in user with buying power (eligible when the home's price is within it), and with `includeZhlData` a
 * refinance part with the home's mortgage chip (see [mortgageChip]). ForSaleHubAndSpokeHdpBelowTheFold gives the
 * home's market value (its Zestimate and range, no chart or history) with its finance modules as
 * PropertyAffordabilityQuery computes them (price, 30-year rate, down payment, monthly taxes, insurance and
 * mortgage insurance; no down payment assistance), its neighborhood (zip code, the city as its region, the
 * schools whose attendance zone holds the home), an unnamed viewer, no community and
 * no VA loan status. ForSaleHubAndSpokeHdpCollections gives one collection, "Homes for sale nearby": the
 * other for-sale homes of the data in the home's zip code and of its home type, nearest first, at most 10.
 */
internal class StandInForSale(private val data: StandInHomes, private val offMarket: StandInOffMarket) {

    /** The server, whose address the tour and floor plan viewer pages are on. */
    private var server: StandInServer? = null

    /** The affordability stand-in, whose home data the hub and spoke page's below-the-fold answer carries. */
    private var affordability: StandInAffordability? = null

    fun bind(server: StandInServer, affordability: StandInAffordability? = null) {
        this.server = server
        this.affordability = affordability
    }

    fun answer(form: Map<String, String>): StandInServer.Answer? {
        hub(form)?.let { return it }
        if (form["operationName"] == CONTACT_BUTTONS) return contactButtons(form)
        val belowTheFold = form["operationName"] == BELOW_THE_FOLD
        if (form["operationName"] != OPERATION && !belowTheFold) return null
        val entry = form["zpid"]?.toIntOrNull()?.let { data.byZpid(it) }
        entry?.failStatus?.let { return StandInServer.Answer(it, "Home ${form["zpid"]} could not be loaded", "text/plain; charset=utf-8") }
        val answer = JsonObject()
        answer.add("data", JsonObject().apply {
            add("property", entry?.let { if (belowTheFold) belowTheFold(it.home, form) else property(it.home, form).also { p -> richMedia(p, it) } } ?: JsonNull.INSTANCE)
            if (belowTheFold) add("viewer", JsonObject().apply { addProperty("__typename", "Viewer") })
            if (form["includeRichMediaCarouselPhotos"]?.toBooleanStrictOrNull() == true) add("richMedia", JsonNull.INSTANCE)
        })
        if (entry == null) notFound(answer, form)
        return StandInServer.Answer(200, answer.toString())
    }

    /** A home for sale is contacted through the opaque form, with its ad request id and signature. */
    private fun contactFormRenderData(home: HomeInfo) = if (home.saleStatus != SaleStatus.FOR_SALE) JsonNull.INSTANCE else JsonObject().apply {
        add("data", JsonObject().apply {
            addProperty("variant", "opaque")
            addProperty("pixel_id", "imp-${home.zpid}")
            add("authentication", JsonObject().apply {
                addProperty("request_id", "req-${home.zpid}")
                addProperty("hmac", "hmac-${home.zpid}")
            })
        })
    }

    /**
     * ContactButtonsForProperty (`zpid`, `context`, `supportedActionTypes`): a home for sale has "Request a tour"
     * (its tour form) and "Contact agent" (its contact form), each only when its action type is supported; other
     * homes have none. Each action's url comes under the query's alias (`tfURL`, `cfURL`). A zpid the data lacks gets no property and the error on the path `property`.
     */
    private fun contactButtons(form: Map<String, String>): StandInServer.Answer {
        val home = form["zpid"]?.toIntOrNull()?.let { data.byZpid(it) }?.home
        val supported = form["supportedActionTypes"]?.let { JsonParser.parseString(it).asJsonArray.map { t -> t.asString } }.orEmpty()
        val buttons = JsonArray()
        fun button(type: String, title: String, action: String, urlAlias: String, url: String) {
            if ("Launch$action" !in supported) return
            buttons.add(JsonObject().apply {
                addProperty("type", type)
                add("appearance", JsonObject().apply { addProperty("title", title) })
                add("action", JsonObject().apply {
                    addProperty("__typename", "Launch${action}Action")
                    addProperty(urlAlias, url)
                })
            })
        }
        if (home?.saleStatus == SaleStatus.FOR_SALE) {
            button("TOUR", "Request a tour", "TourForm", "tfURL", "/homedetails/${home.zpid}_zpid/?tour=true")
            button("MESSAGE", "Contact agent", "ContactForm", "cfURL", "/homedetails/${home.zpid}_zpid/?contact=true")
        }
        val answer = JsonObject().apply {
            add("data", JsonObject().apply {
                add("property", home?.let {
                    JsonObject().apply {
                        add("tourEligibility", JsonObject().apply {
                            add("propertyTourOptions", JsonObject().apply { addProperty("tourType", "STANDARD") })
                        })
                    }
                } ?: JsonNull.INSTANCE)
                add("contactButtonsForProperty", buttons)
            })
        }
        if (home == null) notFound(answer, form)
        return StandInServer.Answer(200, answer.toString())
    }

    private fun notFound(answer: JsonObject, form: Map<String, String>) {
        answer.add("errors", JsonArray().apply {
            add(JsonObject().apply {
                addProperty("message", "No property with zpid ${form["zpid"]}")
                add("path", JsonArray().apply { add("property") })
            })
        })
    }

    private fun hub(form: Map<String, String>): StandInServer.Answer? {
        val operation = form["operationName"]
        if (operation !in listOf(HUB, HUB_FINANCIAL, HUB_BELOW_THE_FOLD, HUB_COLLECTIONS)) return null
        val entry = form["zpid"]?.toIntOrNull()?.let { data.byZpid(it) }
        entry?.failStatus?.let { return StandInServer.Answer(it, "Home ${form["zpid"]} could not be loaded", "text/plain; charset=utf-8") }
        val home = entry?.home
        val answer = JsonObject()
        answer.add("data", JsonObject().apply {
            when (operation) {
                HUB -> {
                    add("property", entry?.let { property(it.home, form).also { p -> richMedia(p, it) } })
                    if (flag(form, "isMppNonImxGalleryEnabled")) add("richMedia", JsonNull.INSTANCE)
                }
                HUB_FINANCIAL -> {
                    add("property", home?.let { financial(it, form) })
                    if (flag(form, "includeZhlData")) add("refiEstimate", home?.let {
                        JsonObject().apply {
                            addProperty("__typename", "Property")
                            add("affordabilityEstimate", mortgageChip(it, form) ?: JsonNull.INSTANCE)
                            addProperty("country", country(it))
                        }
                    })
                }
                HUB_BELOW_THE_FOLD -> {
                    add("property", home?.let { marketValue(it).also { p -> financeModules(p, it); neighborhood(p, it) } })
                    add("viewer", JsonObject().apply { addProperty("__typename", "Viewer") })
                    add("ncCommunity", JsonNull.INSTANCE)
                    add("vaLoanStatus", JsonNull.INSTANCE)
                }
                else -> add("property", home?.let { collections(it) })
            }
        })
        if (entry == null) notFound(answer, form)
        return StandInServer.Answer(200, answer.toString())
    }

    private fun flag(form: Map<String, String>, name: String) = form[name]?.toBooleanStrictOrNull() == true

    private fun country(home: HomeInfo) = if (home.isCanadianProperty()) "CAN" else "USA"

    private fun financial(home: HomeInfo, form: Map<String, String>) = JsonObject().apply {
        addProperty("__typename", "Property")
        if (flag(form, "includePersonalizedPaymentData")) {
            add("address", offMarket.property(home, form).get("address"))
            add("affordabilityEstimate", JsonNull.INSTANCE)
        }
        add("listing_sub_type", listingSubType(home))
        addProperty("country", country(home))
        if (flag(form, "includeBuyAbilityData")) add("buyAbilityData", buyingPower()?.let { power ->
            JsonObject().apply {
                addProperty("__typename", "BuyAbilityData")
                addProperty("chipLabel", if (home.price <= power) "Within your buying power" else "Above your buying power")
                addProperty("isEligibleProperty", home.price <= power)
                add("hub", JsonNull.INSTANCE)
                add("spoke", JsonNull.INSTANCE)
            }
        } ?: JsonNull.INSTANCE)
    }

    /** The signed-in user's buying power (the price their saved profile buys, see [StandInHomeLoans]); null without one. */
    private fun buyingPower() = server?.let { it.homeLoans.buyingPowerPrice(it.accounts.sessionZuid(null)) }

    /**
     * The refinance part's affordability estimate, the home's mortgage chip: the monthly cost the affordability
     * stand-in computes, "Est. payment" and a link to get pre-qualified; under `includeHighIntentCta` a user with
     * buying power gets the link to it instead, with the button whose nav action is the buying power ingress.
     */
    private fun mortgageChip(home: HomeInfo, form: Map<String, String>): JsonObject? {
        val answer = affordability?.answer(mapOf("operationName" to StandInAffordability.OPERATION, "zpid" to home.zpid.toString())) ?: return null
        val estimate = JsonParser.parseString(String(answer.body)).asJsonObject.getAsJsonObject("data")
            .getAsJsonObject("property").getAsJsonObject("affordabilityEstimate")
        val ingress = flag(form, "includeHighIntentCta") && buyingPower() != null
        val linkText = if (ingress) "See your buying power" else "Get pre-qualified"
        return JsonObject().apply {
            addProperty("__typename", "AffordabilityEstimate")
            addProperty("showMortgageChip", true)
            add("mortgageChipData", JsonObject().apply {
                addProperty("chipCopyText", "Est. payment")
                addProperty("showTooltip", false)
                add("tooltipCopyText", JsonNull.INSTANCE)
                addProperty("showCTA", true)
                add("mortgageCTA", JsonObject().apply {
                    addProperty("routingURL", "https://homeloans.example/prequalify")
                    addProperty("ctaCopyText", linkText)
                    if (flag(form, "includePersonalizedMortgageCta")) {
                        add("personalizedRoutingURL", JsonNull.INSTANCE)
                        add("personalizedCtaCopyText", JsonNull.INSTANCE)
                    }
                    if (flag(form, "includeHighIntentCta")) add("personalizedCta", if (!ingress) JsonNull.INSTANCE else JsonObject().apply {
                        addProperty("__typename", "ZHLStandardButton")
                        addProperty("text", linkText)
                        addProperty("buttonType", "PRIMARY")
                        add("buttonIcon", JsonNull.INSTANCE)
                        add("navAction", JsonObject().apply {
                            addProperty("__typename", "ZHLBuyingPowerIngressNavAction")
                            addProperty("analyticsTag", "hdp_buying_power_chip")
                            add("clickstreamMetadata", JsonNull.INSTANCE)
                        })
                    })
                })
                add("chipExperiment", JsonNull.INSTANCE)
                addProperty("showInlineTooltip", false)
                add("inlineTooltip", JsonNull.INSTANCE)
                addProperty("showTotalMonthlyCost", true)
            })
            add("totalMonthlyCost", estimate.get("totalMonthlyCost"))
            add("usedInputs", JsonNull.INSTANCE)
        }
    }

    /** The home's finance modules (price, rates, monthly costs) as PropertyAffordabilityQuery gives them. */
    private fun financeModules(property: JsonObject, home: HomeInfo) {
        val answer = affordability?.answer(mapOf("operationName" to StandInAffordability.OPERATION, "zpid" to home.zpid.toString())) ?: return
        val modules = JsonParser.parseString(String(answer.body)).asJsonObject.getAsJsonObject("data").getAsJsonObject("property")
        listOf("price", "mortgageZHLRates", "affordabilityEstimate").forEach { property.add(it, modules.get(it)) }
        property.add("downPaymentAssistance", JsonNull.INSTANCE)
    }

    /**
     * The home's neighborhood: its zip code, its city as the parent region, and the loaded schools whose attendance zone
     * holds the home; no school facts, scores, local experts or legal protections.
     */
    private fun neighborhood(property: JsonObject, home: HomeInfo) {
        property.addProperty("zipcode", home.getZipCode())
        property.add("parentRegion", home.getCity()?.let { JsonObject().apply { addProperty("name", it) } } ?: JsonNull.INSTANCE)
        property.add("assignedSchools", home.location?.let { server?.schools?.assignedTo(it) } ?: JsonArray())
    }

    private fun marketValue(home: HomeInfo) = JsonObject().apply {
        addProperty("__typename", "Property")
        addProperty("zpid", home.zpid)
        addProperty("zestimate", home.zestimate)
        add("rentZestimate", JsonNull.INSTANCE)
        addProperty("zestimateLowPercent", home.zestimateLowPercent)
        addProperty("zestimateHighPercent", home.zestimateHighPercent)
        add("listingDataSource", JsonNull.INSTANCE)
        add("homeValueChartData", JsonArray())
        add("priceHistory", JsonArray())
    }

    private fun collections(home: HomeInfo) = JsonObject().apply {
        addProperty("zpid", home.zpid)
        val nearby = data.homes.map { it.home }
            .filter { it.zpid != home.zpid && it.saleStatus == SaleStatus.FOR_SALE }
            .filter { it.getZipCode() == home.getZipCode() && it.homeType == home.homeType }
            .sortedBy { other -> home.location?.let { here -> other.location?.distanceInMetersFrom(here) } ?: Double.MAX_VALUE }
            .take(10)
        add("collections", JsonArray().apply {
            add(JsonObject().apply {
                addProperty("title", "Homes for sale nearby")
                add("properties", JsonArray().apply {
                    nearby.forEach { other ->
                        add(JsonObject().apply {
                            addProperty("zpid", other.zpid)
                            addProperty("price", other.price)
                            addProperty("address", other.getStreetAddress())
                        })
                    }
                })
            })
        })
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
        add("contactFormRenderData", contactFormRenderData(home))
        add("listing_sub_type", listingSubType(home))
    }

    /**
     * The media stream's rich media: a home with a 3D model has its tour (`virtualTour`, and `imx` with the same
     * viewer page), a home with a floor plan ("standInFloorPlan") its plan (`floorPlan`: the image and its viewer
     * page); the pages are the home details stand-in's.
     */
    private fun richMedia(property: JsonObject, entry: StandInHome) {
        val url = server?.url ?: return
        val home = entry.home
        if (!home.media.hasVrModel && entry.floorPlan == null) return
        property.add("richMedia", JsonObject().apply {
            if (home.media.hasVrModel) {
                val viewerUrl = "$url${StandInHomeDetails.IMX_VIEWER_PATH}?zpid=${home.zpid}"
                add("virtualTour", JsonArray().apply { add(JsonObject().apply { addProperty("viewerUrl", viewerUrl); addProperty("isLmsTour", false) }) })
                add("imx", JsonObject().apply { addProperty("viewerUrl", viewerUrl); addProperty("isLmsTour", false); add("revisionId", JsonNull.INSTANCE) })
            }
            entry.floorPlan?.let { image ->
                add("floorPlan", JsonArray().apply {
                    add(JsonObject().apply {
                        addProperty("heroImageUrl", image)
                        addProperty("viewerUrl", "$url${StandInHomeDetails.FLOOR_PLAN_VIEWER_PATH}?zpid=${home.zpid}")
                    })
                })
            }
        })
    }

    private fun listingSubType(home: HomeInfo): JsonObject {
        val subType = home.listingSubType ?: HomeInfo.ListingSubType()
        return JsonObject().apply {
            addProperty("is_FSBA", subType.isFSBA)
            addProperty("is_FSBO", subType.isFSBO)
            addProperty("is_newHome", subType.isNewConstruction)
            addProperty("is_foreclosure", home.isForeclosure())
            addProperty("is_comingSoon", subType.isComingSoon)
            addProperty("is_bankOwned", subType.isBankOwned)
            addProperty("is_forAuction", subType.isForAuction)
            addProperty("is_openHouse", subType.isOpenHouse)
            addProperty("is_pending", home.isPending())
        }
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
        const val CONTACT_BUTTONS = "ContactButtonsForProperty"
        const val HUB = "ForSaleHubAndSpokeHdp"
        const val HUB_FINANCIAL = "ForSaleHubAndSpokeFinancialData"
        const val HUB_BELOW_THE_FOLD = "ForSaleHubAndSpokeHdpBelowTheFold"
        const val HUB_COLLECTIONS = "ForSaleHubAndSpokeHdpCollections"
    }
}
