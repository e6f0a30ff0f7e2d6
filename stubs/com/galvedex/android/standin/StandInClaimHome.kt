// The stand-in of ZG Graph's claim operations: ClaimHome and UnclaimHome change the claimed homes
// that ListClaimedHomed lists, and OwnerDashboardQuery answers the owner dashboard of a home of the data.
package com.galvedex.android.standin

import com.galvedex.android.data.HomeInfo
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/** Answers the claim operations from [data] and the claims kept by [claimedHomes]. */
class StandInClaimHome(private val data: StandInHomes, private val claimedHomes: StandInClaimedHomes) {

    /** The answer to [form] when it names one of the claim operations, else null. */
    internal fun answer(form: Map<String, String>): StandInServer.Answer? {
        val zpid = form["zpid"]?.toIntOrNull()
        return when (form["operationName"]) {
            CLAIM -> when {
                zpid == null || data.byZpid(zpid) == null -> error("No property with zpid ${form["zpid"]}")
                else -> {
                    claimedHomes.claim(zpid, form["propertyClaimType"] ?: "OWNERSHIP")
                    result("claimHome")
                }
            }
            UNCLAIM -> if (zpid != null && claimedHomes.unclaim(zpid)) result("unclaimHome") else error("Home ${form["zpid"]} is not claimed")
            OWNER_DASHBOARD -> data.byZpid(zpid ?: -1)?.home?.let { dashboard(it) } ?: error("No property with zpid ${form["zpid"]}")
            else -> null
        }
    }

    private fun result(field: String) = answer(JsonObject().apply {
        add(field, JsonObject().apply { add("error", null); addProperty("success", true) })
    })

    /** The property of the owner dashboard: its facts and value, and whether the viewer claims it. */
    private fun dashboard(home: HomeInfo): StandInServer.Answer {
        val status = home.saleStatus.name.takeIf { it in STATUSES } ?: "OTHER"
        val property = JsonObject().apply {
            addProperty("__typename", "Property")
            addProperty("zpid", home.zpid)
            addProperty("bathrooms", home.bathrooms)
            addProperty("bedrooms", home.bedrooms)
            addProperty("homeStatus", status)
            addProperty("homeType", home.homeType.name)
            addProperty("livingAreaUnitsShort", "sqft")
            addProperty("livingAreaValue", home.livingArea)
            add("lotAreaUnits", null)
            add("lotAreaValue", null)
            add("mediumImageLink", null)
            addProperty("price", home.price)
            addProperty("streetAddress", home.getStreetAddress())
            addProperty("zestimate", home.zestimate ?: home.price)
            addProperty("zipcode", home.getZipCode())
            addProperty("city", home.getCity())
            addProperty("state", home.getState())
            val claimed = claimedHomes.isClaimed(home.zpid)
            addProperty("isConfirmedClaimedByCurrentSignedInUser", claimed)
            addProperty("isCurrentSignedInAgentResponsible", false)
            addProperty("isCurrentSignedInUserVerifiedOwner", false)
            addProperty("isListingClaimedByCurrentSignedInUser", claimed)
            addProperty("isNonOwnerOccupied", false)
            addProperty("isVerifiedClaimedByCurrentSignedInUser", false)
            add("contingentListingType", null)
            add("listingDataSource", null)
            add("listingMetadata", null)
            add("listing_sub_type", null)
            add("ssid", null)
            add("zipcodeSearchUrl", JsonObject().apply { addProperty("path", "/${home.getZipCode()}/") })
            add("providerListingID", null)
            add("rentalMarketingTreatments", JsonArray())
            // A claimed home is offered the seller's Miso products (its questionnaire and offers).
            add("productSuiteExposure", if (!claimed) null else JsonObject().apply {
                addProperty("__typename", "ProductSuiteExposure")
                add("productSuite", JsonObject().apply {
                    addProperty("code", "OD_PL")
                    add("productComponents", JsonArray())
                    add("exposureDetails", JsonObject().apply {
                        addProperty("__typename", "MisoExposureDetails")
                        addProperty("offerExists", false)
                        addProperty("entryLink", "/sell/dashboard?zpid=${home.zpid}")
                        addProperty("buyboxType", "INBB")
                    })
                })
            })
        }
        return answer(JsonObject().apply { add("property", property) })
    }

    private fun answer(data: JsonObject) =
        StandInServer.Answer(200, JsonObject().apply { add("data", data) }.toString())

    private fun error(message: String) = StandInServer.Answer(200, JsonObject().apply {
        add("data", null)
        add("errors", JsonArray().apply { add(JsonObject().apply { add("message", JsonPrimitive(message)) }) })
    }.toString())

    companion object {
        const val CLAIM = "ClaimHome"
        const val UNCLAIM = "UnclaimHome"
        const val OWNER_DASHBOARD = "OwnerDashboardQuery"
        private val STATUSES = setOf("FOR_SALE", "FOR_RENT", "SOLD", "RECENTLY_SOLD", "PENDING", "FORECLOSED", "PRE_FORECLOSURE")
    }
}
