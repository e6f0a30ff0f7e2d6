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
    override val streetAddress: String,
    override val city: String,
    override val state: String,
    override val zipCode: String,
    override val imageUrl: String,
) : ClaimedHome
