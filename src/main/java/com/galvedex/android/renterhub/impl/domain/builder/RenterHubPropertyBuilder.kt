/*
 * Converts a property from the contacted-rentals query into the domain Property, copying prices,
 * room counts, area and links directly and passing status, home type and address to the injected
 * mappers and AddressDomainBuilder. Each delegate runs only when its source field is non-null;
 * otherwise the domain field is null, and photos fall back to an empty list.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.renterhub.impl.domain.PhotoDomain
import com.galvedex.android.renterhub.impl.domain.Property
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery

@StabilityInferred(parameters = 0)
class RenterHubPropertyBuilder(
    private val addressDomainBuilder: AddressDomainBuilder,
    private val homeStatusMapper: HomeStatusMapper,
    private val homeTypeMapper: HomeTypeMapper
) {

    fun build(data: ContactedRentalsQuery.GdpProperty): Property {

        // True only when the sub-type exists and its flag is exactly true; a missing sub-type or a
        // null flag both give false, so isRoomForRent is never null.
        val isListingOfTypeRoomForRent = data.listing_sub_type?.is_roomForRent == true

        // The bathroom breakdown by kind all comes from resoFacts, so full, half, quarter and
        // three-quarter counts are all null when resoFacts is absent.
        return Property(
            zpid = data.zpid.toString(),
            price = data.price,
            bathrooms = data.bathrooms,
            fullBaths = data.resoFacts?.bathroomsFull,
            halfBaths = data.resoFacts?.bathroomsHalf,
            quarterBaths = data.resoFacts?.bathroomsOneQuarter,
            threeQuarterBaths = data.resoFacts?.bathroomsThreeQuarter,
            bedrooms = data.bedrooms,
            status = data.homeStatus?.let { homeStatusMapper.map(it) },
            photos = data.photos?.mapNotNull { photo ->
                photo?.url?.let {
                    PhotoDomain(url = it, caption = photo.caption)
                }
            } ?: listOf(),
            livingArea = data.livingAreaValue,
            livingAreaUnits = data.livingAreaUnitsShort,
            homeType = data.homeType?.let { homeTypeMapper.map(it) },
            address = data.address?.let { addressDomainBuilder.convertToDomain(it) },
            imageLink = data.hiResImageLink,
            providerListingId = data.providerListingID,
            isRoomForRent = isListingOfTypeRoomForRent
        )
    }

}
