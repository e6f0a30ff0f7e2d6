// The stand-in of the building details' GraphQL data (BuildingInfoQuery, BuildingBelowTheFold and the hub-and-spoke
// page's BuildingHubAndSpokeBellowTheFold) and of the buildings of the home search's answer: a
// building is the for-rent homes of the run's or the test's data file that share a lot id.
package com.galvedex.android.standin

import com.galvedex.android.data.Address
import com.galvedex.android.data.BuildingInfo
import com.galvedex.android.data.BuildingUnitGroup
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.RentalMarketingTreatment
import com.galvedex.android.data.SaleStatus
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject

/**
 * Answers BuildingInfoQuery, BuildingBelowTheFold and BuildingHubAndSpokeBellowTheFold (the same building below the
 * fold, no home property, collections or viewer) at `<host>/graphql/`. The building is found by
 * `lotId` (or `buildingKey`, the lot id as the app encodes it), else by `latitude`/`longitude` (a unit at
 * that point); its units are the for-rent homes of the data with that lot id (`lotId64`). Its name is the
 * units' community name, its address the first unit's street address; it has the Pinnacle treatment when a
 * unit is marked `MULTI_FAMILY_PINNACLE`. Below the fold, the units are grouped
 * into floor plans by bedroom count; a plan's zpid is its first unit's. A building whose units list fees
 * ("standInFees") also gets its costs and fees: each fee once (the first unit naming it), in its section
 * (monthly or move-in), with the sections' totals and the base rent range. A unit's "standInBuildingContact"
 * (`officeHours`, a list of lines, and `lister`: `displayName`, `businessName`, `photoUrl`) gives the building's
 * office hours and lister. A building the data lacks gets no
 * building and the error the server gives on the path `building`.
 */
internal class StandInBuildings(private val data: StandInHomes) {

    fun answer(form: Map<String, String>): StandInServer.Answer? {
        val operation = form["operationName"]
        if (operation != INFO && operation != BELOW_THE_FOLD && operation != HUB_BELOW_THE_FOLD) return null
        val units = units(form)
        val building = units.firstOrNull()?.let { if (operation == INFO) info(it.lotId64!!, units) else belowTheFold(units, fees(form), entries(form).firstNotNullOfOrNull { it.buildingContact }) }
        val answer = JsonObject()
        answer.add("data", JsonObject().apply {
            add("building", building ?: JsonNull.INSTANCE)
            add("viewer", JsonNull.INSTANCE)
            if (operation == HUB_BELOW_THE_FOLD) {
                add("property", JsonNull.INSTANCE)
                add("collections", JsonNull.INSTANCE)
            }
        })
        if (building == null) {
            answer.add("errors", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("message", "No building for lot ${form["lotId"] ?: form["buildingKey"]}")
                    add("path", JsonArray().apply { add("building") })
                })
            })
        }
        return StandInServer.Answer(200, answer.toString())
    }

    private fun units(form: Map<String, String>): List<HomeInfo> = entries(form).map { it.home }

    private fun fees(form: Map<String, String>): List<JsonObject> =
        entries(form).flatMap { it.fees?.map { fee -> fee.asJsonObject }.orEmpty() }.distinctBy { it["name"].asString }

    private fun entries(form: Map<String, String>): List<StandInHome> {
        val rentals = data.homes.filter { it.home.lotId64 != null && it.home.saleStatus == SaleStatus.RENTAL }
        val lotId = (form["lotId"] ?: form["buildingKey"])?.toLongOrNull()
            ?: run {
                val latitude = form["latitude"]?.toDoubleOrNull()
                val longitude = form["longitude"]?.toDoubleOrNull()
                rentals.firstOrNull { it.home.location?.latitude == latitude && it.home.location?.longitude == longitude }?.home?.lotId64
            }
        return rentals.filter { it.home.lotId64 == lotId }.sortedBy { it.home.zpid }
    }

    private fun info(lotId: Long, units: List<HomeInfo>) = JsonObject().apply {
        val first = units.first()
        val name = first.communityName ?: first.getStreetAddress()
        addProperty("__typename", "Building")
        addProperty("buildingName", name)
        addProperty("lotId", lotId.toString())
        addProperty("zipcode", first.getZipCode())
        addProperty("city", first.getCity())
        addProperty("state", first.getState())
        addProperty("streetAddress", first.getStreetAddress())
        addProperty("fullAddress", "${first.getStreetAddress()}, ${first.getCity()}, ${first.getState()} ${first.getZipCode()}")
        addProperty("buildingType", "FOR_RENT")
        add("homeTypes", JsonArray().apply { add("APARTMENT") })
        addProperty("latitude", first.location?.latitude)
        addProperty("longitude", first.location?.longitude)
        addProperty("bdpUrl", "/b/$lotId/")
        add("rentalUnitsSummary", JsonObject().apply {
            add("bedOptions", JsonArray().apply { units.mapNotNull { it.bedrooms }.distinct().sorted().forEach(::add) })
            addProperty("minPrice", units.minOf { it.price })
            addProperty("maxPrice", units.maxOf { it.price })
            addProperty("minSqft", units.mapNotNull { it.livingArea }.minOrNull())
            addProperty("maxSqft", units.mapNotNull { it.livingArea }.maxOrNull())
        })
        addProperty("isWaitlisted", false)
        addProperty("isInstantTourEnabled", units.any { it.isInstantTourEnabled })
        addProperty("isLandlordLiaisonProgram", false)
        addProperty("isSavedByCurrentSignedInUser", false)
        add("marketingTreatments", JsonArray().apply { if (units.any { it.rentalMarketingTreatments?.contains(RentalMarketingTreatment.MULTI_FAMILY_PINNACLE) == true }) add("multifamilyPinnaclePackage") })
        addProperty("isStudentHousing", false)
        add("photoUrls", photos(units.mapNotNull { it.getImageLink(false) }))
        add("photoUrlsHighRes", photos(units.mapNotNull { it.getImageLink(true) }))
        add("thirdPartyVirtualTours", JsonArray())
    }

    private fun photos(urls: List<String>) = JsonArray().apply {
        urls.forEach { url -> add(JsonObject().apply { addProperty("url", url) }) }
    }

    private fun belowTheFold(units: List<HomeInfo>, fees: List<JsonObject>, contact: JsonObject?) = JsonObject().apply {
        addProperty("__typename", "Building")
        addProperty("isWaitlisted", false)
        add("rentalCostsAndFees", if (fees.isEmpty()) JsonNull.INSTANCE else costsAndFees(units, fees))
        add("specialOffers", JsonArray())
        add("floorPlans", JsonArray().apply {
            units.groupBy { it.bedrooms ?: 0 }.toSortedMap().forEach { (beds, plan) ->
                add(JsonObject().apply {
                    addProperty("zpid", plan.first().zpid.toString())
                    addProperty("name", if (beds == 0) "Studio" else "$beds Bed")
                    addProperty("beds", beds)
                    addProperty("baths", plan.first().bathrooms?.toDouble())
                    addProperty("sqft", plan.mapNotNull { it.livingArea }.minOrNull())
                    addProperty("minPrice", plan.minOf { it.price })
                    addProperty("maxPrice", plan.maxOf { it.price })
                    add("units", JsonArray().apply { plan.forEach { add(unit(it)) } })
                })
            }
        })
        add("ungroupedUnits", JsonArray())
        // The office hours and the lister the data gives the building (on one of its units).
        contact?.get("officeHours")?.let { hours -> add("amenityDetails", JsonObject().apply { add("hours", hours) }) }
        contact?.get("lister")?.let { add("rentalListingOwnerContact", it) }
    }

    private fun costsAndFees(units: List<HomeInfo>, fees: List<JsonObject>) = JsonObject().apply {
        val monthly = fees.filter { it["when"].asString == "MONTHLY" }
        val moveIn = fees.filter { it["when"].asString == "MOVE_IN" }
        val monthlyTotal = monthly.sumOf { it["amount"].asDouble }
        addProperty("__typename", "RentalCostsAndFees")
        add("costs", JsonObject().apply {
            addProperty("__typename", "CostTotals")
            add("moveIn", cost("Total move-in costs", moveIn.sumOf { it["amount"].asDouble }, null))
            add("monthly", cost("Total monthly costs", units.minOf { it.price } + monthlyTotal, units.maxOf { it.price } + monthlyTotal))
            add("baseRent", cost("Base rent", units.minOf { it.price }.toDouble(), units.maxOf { it.price }.toDouble()))
        })
        add("fees", JsonObject().apply {
            addProperty("__typename", "AllFees")
            add("moveIn", feeSection("Move-in fees", moveIn))
            add("monthly", feeSection("Monthly fees", monthly))
            add("whenUsed", feeSection("Fees when used", emptyList()))
        })
        add("selectors", JsonObject().apply { add("beds", JsonArray()); add("units", JsonArray()) })
        addProperty("disclaimer", "Fees are set by the property and may change.")
    }

    private fun cost(name: String, min: Double, max: Double?) = JsonObject().apply {
        addProperty("__typename", "Cost")
        addProperty("displayName", name)
        add("amount", amount(min, max))
    }

    private fun amount(min: Double, max: Double?) = JsonObject().apply {
        val text = "$" + "%,d".format(min.toLong()) + if (max != null && max != min) " - $" + "%,d".format(max.toLong()) else ""
        addProperty("displayText", text)
        addProperty("min", min)
        addProperty("max", max ?: min)
    }

    private fun feeSection(name: String, fees: List<JsonObject>) = JsonObject().apply {
        addProperty("__typename", "FeeSection")
        addProperty("displayName", name)
        add("feeGroup", JsonArray().apply {
            if (fees.isNotEmpty()) add(JsonObject().apply {
                addProperty("type", "REQUIRED")
                addProperty("displayName", name)
                add("fees", JsonArray().apply {
                    fees.forEach { fee ->
                        add(JsonObject().apply {
                            addProperty("__typename", "Fee")
                            addProperty("type", "OTHER")
                            addProperty("displayName", fee["name"].asString)
                            add("amount", amount(fee["amount"].asDouble, null))
                            add("counter", JsonObject().apply { addProperty("min", 1); addProperty("max", 1) })
                        })
                    }
                })
            })
        })
    }

    private fun unit(home: HomeInfo) = JsonObject().apply {
        addProperty("__typename", "UnitV2")
        addProperty("zpid", home.zpid.toString())
        addProperty("unitNumber", home.title)
        addProperty("beds", home.bedrooms)
        addProperty("baths", home.bathrooms?.toDouble())
        addProperty("price", home.price)
        addProperty("sqft", home.livingArea)
        addProperty("listingType", "FOR_RENT")
        add("photo", home.getImageLink(false)?.let { url -> JsonObject().apply { addProperty("url", url) } } ?: JsonNull.INSTANCE)
        addProperty("isRoomForRent", home.isRoomForRent)
    }

    companion object {
        const val INFO = "BuildingInfoQuery"
        const val BELOW_THE_FOLD = "BuildingBelowTheFold"
        const val HUB_BELOW_THE_FOLD = "BuildingHubAndSpokeBellowTheFold"

        /** The lot of a building's unit (a for-rent home with a lot id); null for any other home. */
        fun lotOf(home: HomeInfo): Long? = home.lotId64?.takeIf { home.saleStatus == SaleStatus.RENTAL }

        /**
         * A building as the home search answers it, from those of its units that match the search: named and placed as
         * BuildingInfoQuery answers it, with the units' rent range, one unit group per bedroom count and their number.
         */
        fun searchResult(units: List<HomeInfo>): BuildingInfo {
            val first = units.minBy { it.zpid }
            return BuildingInfo(
                address = Address(first.getCity(), first.lotId64, first.getState(), first.getStreetAddress(), first.getZipCode()),
                buildingName = first.communityName ?: first.getStreetAddress(),
                geolocation = first.location,
                unitGroups = units.groupBy { it.bedrooms ?: 0 }.toSortedMap().map { (beds, group) -> BuildingUnitGroup(beds, group.minOf { it.price }) },
                matchingHomeCount = units.size,
                minPrice = units.minOf { it.price },
                maxPrice = units.maxOf { it.price },
                imageLink = first.getImageLink(false),
            )
        }
    }
}
