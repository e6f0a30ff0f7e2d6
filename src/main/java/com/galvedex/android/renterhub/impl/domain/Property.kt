/*
 * Immutable listing model whose fields all default to null, an empty list or false, so callers can
 * build partial listings with named arguments.
 */
package com.galvedex.android.renterhub.impl.domain

/**
 * imageLink and providerListingId are private, yet as constructor properties they still count in
 * equals, hashCode, toString and copy.
 */
data class Property(

    val zpid: String? = null,
    val price: Int? = null,

    val bathrooms: Double? = null,

    val bedrooms: Double? = null,

    val fullBaths: Int? = null,

    val halfBaths: Int? = null,

    val quarterBaths: Int? = null,

    val threeQuarterBaths: Int? = null,

    val status: RenterHubHomeStatus? = null,

    val photos: List<PhotoDomain> = emptyList(),

    val livingArea: Double? = null,

    val livingAreaUnits: String? = null,

    val homeType: RenterHubHomeType? = null,

    val address: AddressDomain? = null,

    private val imageLink: String? = null,

    private val providerListingId: String? = null,

    val isRoomForRent: Boolean = false
)
