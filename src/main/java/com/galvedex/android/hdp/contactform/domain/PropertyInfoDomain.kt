package com.galvedex.android.hdp.contactform.domain

import com.galvedex.android.data.Address
import com.galvedex.android.data.HomeInfo

/**
 * The home a contact or tour form is about: its zpid, address, listed price, zestimate and main
 * facts, as the touring forms send them with a lead.
 */
data class PropertyInfoDomain(
    val zpid: Int = 0,
    val address: Address? = null,
    val price: Int? = null,
    val zestimate: Int? = null,
    val bedrooms: Int? = null,
    val bathrooms: Float? = null,
    val livingArea: Int? = null,
    val timeZone: String? = null,
    val providerListingId: String? = null,
    val isPremierBuilder: Boolean = false,
) {
    constructor(home: HomeInfo) : this(
        zpid = home.zpid,
        address = Address(city = home.getCity(), state = home.getState(), streetAddress = home.getStreetAddress(), zipcode = home.getZipCode()),
        price = home.price,
        zestimate = home.zestimate,
        bedrooms = home.bedrooms,
        bathrooms = home.bathrooms,
        livingArea = home.livingArea,
        timeZone = home.bestGuessTimeZone,
        providerListingId = home.providerListingId,
        isPremierBuilder = home.isPremierBuilder,
    )
}
