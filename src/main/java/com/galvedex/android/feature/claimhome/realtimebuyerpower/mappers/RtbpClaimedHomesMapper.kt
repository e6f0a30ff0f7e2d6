/*
 * Turns a container of claimed homes into RtbpClaimedHome models, dropping homes that fail the
 * eligibility checks first. Missing text fields become empty strings, and a missing zestimate or
 * sale date becomes 0. useHighResImages is passed to getImageLink to choose the image link for
 * every home.
 */
package com.galvedex.android.feature.claimhome.realtimebuyerpower.mappers

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeInfoContainer
import com.galvedex.android.feature.claimhome.realtimebuyerpower.models.RtbpClaimedHome
import com.galvedex.android.feature.claimhome.realtimebuyerpower.models.ZestimateRange

class RtbpClaimedHomesMapper(
    private val useHighResImages: Boolean,
) {
    fun map(claimedHomeInfoContainer: HomeInfoContainer): List<RtbpClaimedHome> {
        val rtbpEligibleClaimedHomes = claimedHomeInfoContainer.filter { isRtbpEligible(it) }

        return rtbpEligibleClaimedHomes.map { claimedHome ->
            RtbpClaimedHome(
                zpid = claimedHome.zpid.toString(),
                streetAddress = claimedHome.getStreetAddress() ?: "",
                city = claimedHome.getCity() ?: "",
                state = claimedHome.getState() ?: "",
                zipCode = claimedHome.getZipCode() ?: "",
                imageUrl = claimedHome.getImageLink(useHighResImages) ?: "",
                zestimateRange = ZestimateRange(
                    originalZestimate = claimedHome.zestimate ?: 0,
                    lowPercentage = claimedHome.zestimateLowPercent?.toDoubleOrNull() ?: 0.0,
                    highPercentage = claimedHome.zestimateHighPercent?.toDoubleOrNull() ?: 0.0,
                ),
                lastSoldDate = claimedHome.dateSold ?: 0L,
                lastSoldPrice = claimedHome.price.toDouble(),
            )
        }
    }

    private fun isRtbpEligible(homeInfo: HomeInfo): Boolean {
        // A home is kept only if it has a valid zestimate, a nonzero price and a valid sale date;
        // if any one check fails, it is left out.
        return homeInfo.hasValidZestimate() && homeInfo.hasNonZeroPrice() && homeInfo.hasValidDateSold()
    }
}
