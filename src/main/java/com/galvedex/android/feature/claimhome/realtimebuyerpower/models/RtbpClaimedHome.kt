/*
 * Holds one claimed home's address, image, Zestimate range and last sale, serving the address and
 * image through the ClaimedHome getters while keeping their backing values private.
 */
package com.galvedex.android.feature.claimhome.realtimebuyerpower.models

import com.galvedex.android.feature.claimhome.ClaimedHome

data class RtbpClaimedHome(
    val zpid: String,
    private val streetAddress: String,
    private val city: String,
    private val state: String,
    private val zipCode: String,
    private val imageUrl: String,
    val zestimateRange: ZestimateRange,
    val lastSoldDate: Long,
    val lastSoldPrice: Double
) : ClaimedHome {
    override fun getStreetAddress() = streetAddress
    override fun getCity() = city
    override fun getState() = state
    override fun getZipCode() = zipCode
    override fun getImageUrl() = imageUrl
    /**
     * Set at construction from zestimateRange, so copy() with a new range recomputes it too.
     */
    val zestimate = zestimateRange.originalZestimate
}
