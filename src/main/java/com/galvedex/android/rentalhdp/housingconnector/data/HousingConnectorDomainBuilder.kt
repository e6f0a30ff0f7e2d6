/*
 * Declares overloads that turn either fragment type into a HousingConnectorDomain, with a nullable
 * result for fragments that yield none.
 */
package com.galvedex.android.rentalhdp.housingconnector.data

import com.galvedex.android.hdp.rentals.data.gql.fragment.HdpHousingConnectorFragment
import com.galvedex.android.rentalhdp.housingconnector.domain.HousingConnectorDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingHousingConnectorFragment

interface HousingConnectorDomainBuilder {
    fun convertToDomain(data: HdpHousingConnectorFragment): HousingConnectorDomain?
    fun convertToDomain(data: BuildingHousingConnectorFragment): HousingConnectorDomain?
}
