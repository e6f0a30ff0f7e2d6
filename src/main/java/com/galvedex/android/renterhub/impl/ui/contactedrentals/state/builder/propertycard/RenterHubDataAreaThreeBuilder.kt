/*
 * Builds the third card line: the address, with the building name in front for building rentals.
 * build sends LOT_ID to the building path, ZPID to the property path, and any other id type to
 * null. Each path appends the non-blank street, city, state and zip, in that order, into one
 * StringBuilder. It adds ", " before city and state and a space before zip only when address text
 * already comes before them. It returns null when nothing was appended.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder.propertycard

import com.galvedex.android.renterhub.impl.domain.ContactedRental
import com.galvedex.android.renterhub.impl.domain.IdType
import javax.inject.Inject

class RenterHubDataAreaThreeBuilder @Inject constructor() {

    fun build(rental: ContactedRental): String? {
        return when (rental.idType) {
            IdType.LOT_ID -> getBuildingDataAreaThree(rental)
            IdType.ZPID -> getPropertyDataAreaThree(rental)
            else -> null
        }
    }

    private fun getBuildingDataAreaThree(rental: ContactedRental) = rental.building?.let { building ->
        val addressWithName = StringBuilder()
        building.buildingName
            ?.takeIf { it.isNotBlank() }
            ?.let { addressWithName.append(it) }

        building.address?.let { address ->
            val nameLength = addressWithName.length
            if (addressWithName.isNotEmpty()) {
                addressWithName
                    .append(" ")
                    .append("-")
                    .append(" ")
            }
            // The separators below compare against addressStart rather than testing for emptiness,
            // so a building name on its own never triggers a leading comma.
            val addressStart = addressWithName.length
            address.streetAddress?.let { streetAddress ->
                if (streetAddress.isNotBlank()) {
                    addressWithName.append(streetAddress)
                }
            }
            address.city?.let { city ->
                if (city.isNotBlank()) {
                    if (addressWithName.length > addressStart) {
                        addressWithName.append(",").append(" ")
                    }
                    addressWithName.append(city)
                }
            }
            address.state?.let { state ->
                if (state.isNotBlank()) {
                    if (addressWithName.length > addressStart) {
                        addressWithName.append(",").append(" ")
                    }
                    addressWithName.append(state)
                }
            }
            address.zip?.let { zipcode ->
                if (zipcode.isNotBlank()) {
                    if (addressWithName.length > addressStart) {
                        addressWithName.append(" ")
                    }
                    addressWithName.append(zipcode)
                }
            }
            // With name "Oak Court" and an address whose parts are all null or blank, this trims
            // "Oak Court - " back to "Oak Court". A full address gives "Oak Court - 1 Main St,
            // Austin, TX 78701".
            if (addressWithName.length == addressStart) addressWithName.setLength(nameLength)
        }
        if (addressWithName.isNotEmpty()) addressWithName.toString() else null
    }

    /**
     * A property without an address returns null here. With no street, city "Austin", state "TX"
     * and zip "78701", the result is "Austin, TX 78701".
     */
    private fun getPropertyDataAreaThree(rental: ContactedRental) = rental.property?.address?.let { address ->
        val addressForProperty = StringBuilder()
        address.streetAddress?.let { streetAddress ->
            if (streetAddress.isNotBlank()) {
                addressForProperty.append(streetAddress)
            }
        }
        address.city?.let { city ->
            if (city.isNotBlank()) {
                if (addressForProperty.isNotEmpty()) {
                    addressForProperty.append(",").append(" ")
                }
                addressForProperty.append(city)
            }
        }
        address.state?.let { state ->
            if (state.isNotBlank()) {
                if (addressForProperty.isNotEmpty()) {
                    addressForProperty.append(",").append(" ")
                }
                addressForProperty.append(state)
            }
        }
        address.zip?.let { zipcode ->
            if (zipcode.isNotBlank()) {
                if (addressForProperty.isNotEmpty()) {
                    addressForProperty.append(" ")
                }
                addressForProperty.append(zipcode)
            }
        }
        if (addressForProperty.isNotEmpty()) addressForProperty.toString() else null
    }
}
