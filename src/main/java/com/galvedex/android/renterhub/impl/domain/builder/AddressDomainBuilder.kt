/*
 * Copies a contacted rental's query address into the domain address, field by field.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import com.galvedex.android.renterhub.impl.domain.AddressDomain
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery

/**
 * Maps a contacted rental's property address into the domain address.
 */
class AddressDomainBuilder {
    /**
     * Only the names differ, zipcode becoming zip; no value is checked or changed.
     */
    fun convertToDomain(address: ContactedRentalsQuery.Address): AddressDomain =
        AddressDomain(
            city = address.city,
            state = address.state,
            zip = address.zipcode,
            streetAddress = address.streetAddress,
        )
}
