/*
 * Builds the hub-and-spoke building page's domain in two steps. The building info query is handed
 * straight to the regular building page builder. The below-the-fold answer is then merged into
 * that existing domain: it clears the loading flag and adds costs and fees, special offers, floor
 * plans with their units, and the neighborhood. Favorite status updates also go through the
 * regular builder, so this variant differs only in the below-the-fold parts.
 */
package com.galvedex.android.bdp.domainbuilder.impl

import com.galvedex.android.bdp.costsAndFees.domain.BdpCostsAndFeesDomainBuilder
import com.galvedex.android.bdp.domainbuilder.BdpHubAndSpokePropertyDomainBuilder
import com.galvedex.android.bdp.domainbuilder.BdpPropertyDomainBuilder
import com.galvedex.android.bdp.floorPlans.domain.builder.BuildingUnitInfoDomainBuilder
import com.galvedex.android.bdp.specialoffers.data.BdpSpecialOffersDomainBuilder
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.copyWith
import com.galvedex.android.hdp.loading.domain.HdpIsLoadingDomain
import com.galvedex.android.hdp.neighborhood.data.builder.NeighborhoodDomainBuilder
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.webservices.queries.zggraph.BuildingHubAndSpokeBellowTheFoldQuery
import com.galvedex.android.webservices.queries.zggraph.BuildingInfoQuery

/**
 * The hub-and-spoke building page's domain: the building info as the building page builds it, then from the hub's
 * below-the-fold answer its costs and fees, special offers, floor plans with their units, and the neighborhood.
 */
class BdpHubAndSpokePropertyDomainBuilderImpl(
    private val bdpPropertyDomainBuilder: BdpPropertyDomainBuilder,
    private val bdpCostsAndFeesDomainBuilder: BdpCostsAndFeesDomainBuilder,
    private val bdpSpecialOffersDomainBuilder: BdpSpecialOffersDomainBuilder,
    private val buildingUnitInfoDomainBuilder: BuildingUnitInfoDomainBuilder,
    private val neighborhoodDomainBuilder: NeighborhoodDomainBuilder,
) : BdpHubAndSpokePropertyDomainBuilder {
    /**
     * Delegates entirely, so the first step yields the same parts as the regular building page.
     */
    override suspend fun convertToDomain(
        mutableDomain: PropertyDomain?,
        building: BuildingInfoQuery.Building,
        viewer: BuildingInfoQuery.Viewer?
    ): PropertyDomain = bdpPropertyDomainBuilder.convertToDomain(mutableDomain, building, viewer)

    /**
     * The merge needs the domain from the first step; with a null mutableDomain nothing is built
     * and null is returned. Setting isLoading to false here ends the page's loading state once the
     * below-the-fold answer has arrived. The costs part is null when the fragment is missing or
     * has no rental costs. The neighborhood part is null without a map item; with one, the
     * neighborhood fragment may still be null when property is.
     */
    override suspend fun convertToDomain(
        mutableDomain: PropertyDomain?,
        building: BuildingHubAndSpokeBellowTheFoldQuery.Building,
        property: BuildingHubAndSpokeBellowTheFoldQuery.Property?,
        buildingMappableItem: BuildingMapItem?,
        collections: BuildingHubAndSpokeBellowTheFoldQuery.Collections?,
        viewer: BuildingHubAndSpokeBellowTheFoldQuery.Viewer?
    ): PropertyDomain? = mutableDomain?.copyWith(
        HdpIsLoadingDomain(isLoading = false),
        building.buildingCostsAndFeesFragment?.let { bdpCostsAndFeesDomainBuilder.convertToDomain(it) },
        bdpSpecialOffersDomainBuilder.convertToDomain(building.buildingSpecialOfferFragment),
        buildingUnitInfoDomainBuilder.convertToDomain(building.buildingFloorPlanFragment),
        buildingMappableItem?.let { neighborhoodDomainBuilder.convertToDomain(property?.hdpNeighborhoodFragment, it, null, null) },
    )

    /**
     * Delegates to the regular builder, so both page variants update favorites the same way.
     */
    override fun updateModifiableStatus(propertyDomain: PropertyDomain?, isFavorite: Boolean): PropertyDomain? =
        bdpPropertyDomainBuilder.updateModifiableStatus(propertyDomain, isFavorite)
}
