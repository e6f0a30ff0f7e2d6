package com.galvedex.android.feature.claimhome.zonativelanding.models

import com.galvedex.android.feature.claimhome.ClaimedHome

/**
 * Model representing a Zillow Offers claimed home.
 *
 * @property zpid The property ID, identifying the listing in Zillow's system.
 * @property streetAddress The street address of the property.
 * @property city The city where the property is located.
 * @property state The state of the property.
 * @property zipCode The ZIP code of the property.
 * @property imageUrl The URL of the property's image.
 */
data class ZoClaimedHome(
    val zpid: String,
    private val streetAddress: String,
    private val city: String,
    private val state: String,
    private val zipCode: String,
    private val imageUrl: String,
) : ClaimedHome {
    override fun getStreetAddress() = streetAddress
    override fun getCity() = city
    override fun getState() = state
    override fun getZipCode() = zipCode
    override fun getImageUrl() = imageUrl
}
