package com.galvedex.android.bdp.domainbuilder

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.webservices.queries.zggraph.BuildingHubAndSpokeBellowTheFoldQuery
import com.galvedex.android.webservices.queries.zggraph.BuildingInfoQuery

/** Builds the building page's domain for its hub-and-spoke variant: the building info, then the hub's below-the-fold parts. */
interface BdpHubAndSpokePropertyDomainBuilder {
    /** The building info; a null domain starts from the page's initial state. */
    suspend fun convertToDomain(
        mutableDomain: PropertyDomain?,
        building: BuildingInfoQuery.Building,
        viewer: BuildingInfoQuery.Viewer?
    ): PropertyDomain

    /** Merges the hub's below-the-fold parts into an existing domain; null when there is none yet. */
    suspend fun convertToDomain(
        mutableDomain: PropertyDomain?,
        building: BuildingHubAndSpokeBellowTheFoldQuery.Building,
        property: BuildingHubAndSpokeBellowTheFoldQuery.Property?,
        buildingMappableItem: BuildingMapItem?,
        collections: BuildingHubAndSpokeBellowTheFoldQuery.Collections?,
        viewer: BuildingHubAndSpokeBellowTheFoldQuery.Viewer?
    ): PropertyDomain?

    fun updateModifiableStatus(propertyDomain: PropertyDomain?, isFavorite: Boolean): PropertyDomain?
}
