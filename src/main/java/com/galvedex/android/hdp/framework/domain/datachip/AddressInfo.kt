package com.galvedex.android.hdp.framework.domain.datachip

import java.io.Serializable

/** A property's address as the domain keeps it; any part may be unknown. */
data class AddressInfo(
    val streetAddress1: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val city: String? = null,
    val state: String? = null,
    val zipCode: String? = null,
) : Serializable
