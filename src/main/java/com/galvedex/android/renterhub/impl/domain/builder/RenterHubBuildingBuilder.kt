/*
 * Converts one building from the contacted-rentals query result into the domain Building in a
 * single pass, copying scalar fields and rebuilding nested parts as domain objects. Unit summary
 * and building type conversion go to the injected helpers, which are called only when the source
 * field is present. Any absent nested object becomes null, except photos, which fall back to an
 * empty list.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.renterhub.impl.domain.AddressDomain
import com.galvedex.android.renterhub.impl.domain.Building
import com.galvedex.android.renterhub.impl.domain.PayPerClickDomain
import com.galvedex.android.renterhub.impl.domain.PhotoDomain
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery

@StabilityInferred(parameters = 0)
class RenterHubBuildingBuilder(
    private val unitSummaryDomainBuilder: UnitSummaryDomainBuilder,
    private val buildingTypeMapper: BuildingTypeMapper
) {

    fun build(building: ContactedRentalsQuery.Building): Building {
        return Building(
            zpid = building.zpid,
            address =  building.address?.let {
                // The query's postalCode is stored as zip; the other address fields keep their
                // names.
                AddressDomain(
                    city = it.city,
                    state = it.state,
                    zip = it.postalCode,
                    streetAddress = it.streetAddress
                )
            },
            bdpUrl =  building.bdpUrl,
            lotId =  building.lotId,
            buildingName = building.buildingName,
            photos = building.photos?.mapNotNull { photo ->
                photo?.url?.let {
                    // A photo is dropped when the entry or its url is null, so the result can be
                    // shorter than the source list; the caption may still be null.
                    PhotoDomain(
                        url = it,
                        caption = photo.caption
                    )
                }
            } ?: listOf(),
            applicationsAcceptedType = building.contactInfo?.rentalApplicationsAcceptedType,
            unitSummary = building.rentalUnitsSummary?.let { unitSummaryDomainBuilder.convertToDomain(it) },
            buildingType = building.buildingType?.let { buildingTypeMapper.map(it) },
            bestMatchedUnitType = building.bestMatchedUnit?.propertyType,
            payPerClickDomain = building.ppcLink?.let {
                // The link's path is stored as the domain url, while mobile and text keep their
                // names.
                PayPerClickDomain(
                    mobile = it.mobile,
                    url = it.path,
                    text = it.text
                )
            }
        )
    }
}
