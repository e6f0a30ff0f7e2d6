/*
 * Builds and updates the building detail page's PropertyDomain from two GraphQL query results,
 * handing each query fragment to its own injected builder and passing the resulting parts to
 * copyWith on the domain. The BuildingInfoQuery overload can start from nothing: it creates an
 * initial state with a loading flag and loading placeholders for every part. The
 * BuildingBelowTheFoldQuery overload needs a domain that already exists and returns null without
 * one. So the info overload must run first, and its BuildingDomain result later decides which
 * listing attribution the below-the-fold overload builds. The class holds no state of its own, and
 * every update comes back as a new PropertyDomain from copy or copyWith, while
 * updateModifiableStatus changes only the favorite flag.
 */
package com.galvedex.android.bdp.domainbuilder.impl

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.costsAndFees.domain.BdpCostsAndFeesDomain
import com.galvedex.android.bdp.costsAndFees.domain.BdpCostsAndFeesDomainBuilder
import com.galvedex.android.bdp.domainbuilder.BdpPropertyDomainBuilder
import com.galvedex.android.bdp.experimentation.BdpExperiments
import com.galvedex.android.bdp.floorPlans.domain.BuildingUnitInfoDomain
import com.galvedex.android.bdp.floorPlans.domain.builder.BuildingUnitInfoDomainBuilder
import com.galvedex.android.bdp.innacleListingAttribution.domain.BdpPinnacleListingAttributionDomain
import com.galvedex.android.bdp.mediastream.data.BuildingMediaStreamDomainBuilder
import com.galvedex.android.bdp.mediastream.domain.BuildingMediaStreamDomain
import com.galvedex.android.bdp.officeHours.data.BdpOfficeHoursDomainBuilder
import com.galvedex.android.bdp.officeHours.domain.BdpOfficeHoursDomain
import com.galvedex.android.bdp.pinnacleListingAttribution.data.BdpPinnacleListingAttributionDomainBuilder
import com.galvedex.android.bdp.specialoffers.data.BdpSpecialOffersDomainBuilder
import com.galvedex.android.bdp.whatsSpecial.data.BdpDescriptionDomainBuilder
import com.galvedex.android.bdp.whatsSpecial.data.BdpInsightsDomainBuilder
import com.galvedex.android.bdp.whatsSpecial.data.BdpLandlordPreferencesDomainBuilder
import com.galvedex.android.hdp.description.domain.DescriptionDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FactsAndFeaturesDomain
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.asDomainLoadingResultsMap
import com.galvedex.android.hdp.framework.domain.asDomainResultsMap
import com.galvedex.android.hdp.framework.domain.copyWith
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.homeinsights.domain.HomeInsightsDomain
import com.galvedex.android.hdp.loading.domain.HdpIsLoadingDomain
import com.galvedex.android.hdp.rentals.domain.bdp.cta.BuildingCtaDomain
import com.galvedex.android.hdp.rentals.domain.bdp.cta.builder.BuildingCtaDomainBuilder
import com.galvedex.android.hdp.rentals.domain.bdp.datachip.BuildingDataChipDomain
import com.galvedex.android.hdp.rentals.domain.bdp.datachip.builder.BuildingDataChipDomainBuilder
import com.galvedex.android.hdp.rentals.domain.bdp.expirationbanner.BuildingExpirationBannerDomain
import com.galvedex.android.hdp.rentals.domain.bdp.expirationbanner.builder.BuildingExpirationBannerDomainBuilder
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.BdpKeyFeaturesDomain
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.builder.BuildingFactsAndFeaturesDomainBuilder
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.builder.BuildingKeyFeaturesDomainBuilder
import com.galvedex.android.hdp.rentals.domain.building.BuildingDomain
import com.galvedex.android.hdp.rentals.domain.listingattribution.RentalListingAttributionDomain
import com.galvedex.android.hdp.rentals.domain.listingattribution.builder.BdpRentalListingAttributionDomainBuilder
import com.galvedex.android.hdp.rentals.domain.specialoffers.SpecialOffersCollectionDomain
import com.galvedex.android.rentalhdp.housingconnector.data.HousingConnectorDomainBuilder
import com.galvedex.android.rentalhdp.housingconnector.domain.HousingConnectorDomain
import com.galvedex.android.rentalhdp.whatsspecial.domain.LandlordPreferencesDomain
import com.galvedex.android.webservices.queries.zggraph.BuildingBelowTheFoldQuery
import com.galvedex.android.webservices.queries.zggraph.BuildingInfoQuery

/**
 * Anvil binds this class as the AppScope implementation of BdpPropertyDomainBuilder, and each
 * constructor dependency converts one fragment type. bdpExperiments is read only to decide whether
 * the pinnacle listing attribution may be used.
 */
@StabilityInferred(parameters = 0)
@ContributesBinding(AppScope::class)
class BdpPropertyDomainBuilderImpl(
    private val buildingDomainBuilder: BuildingDomainBuilder,
    private val bdpDataChipDomainBuilder: BuildingDataChipDomainBuilder,
    private val buildingExpirationBannerDomainBuilder: BuildingExpirationBannerDomainBuilder,
    private val housingConnectorDomainBuilder: HousingConnectorDomainBuilder,
    private val buildingInsightsDomainBuilder: BdpInsightsDomainBuilder,
    private val buildingDescriptionDomainBuilder: BdpDescriptionDomainBuilder,
    private val bdpOfficeHoursDomainBuilder: BdpOfficeHoursDomainBuilder,
    private val buildingLandlordPreferencesDomainBuilder: BdpLandlordPreferencesDomainBuilder,
    private val buildingKeyFeaturesDomainBuilder: BuildingKeyFeaturesDomainBuilder,
    private val buildingFactsAndFeaturesDomainBuilder: BuildingFactsAndFeaturesDomainBuilder,
    private val buildingListingAttributionDomainBuilder: BdpRentalListingAttributionDomainBuilder,
    private val buildingMediaStreamDomainBuilder: BuildingMediaStreamDomainBuilder,
    private val buildingCtaDomainBuilder: BuildingCtaDomainBuilder,
    private val buildingUnitInfoDomainBuilder: BuildingUnitInfoDomainBuilder,
    private val bdpSpecialOffersDomainBuilder: BdpSpecialOffersDomainBuilder,
    private val bdpExperiments: BdpExperiments,
    private val bdpPinnacleListingAttributionDomainBuilder: BdpPinnacleListingAttributionDomainBuilder,
    private val bdpCostsAndFeesDomainBuilder: BdpCostsAndFeesDomainBuilder,
) : BdpPropertyDomainBuilder {

    // Adds the below-the-fold parts to an existing domain. Most fragments go through ?.let, so a
    // missing fragment yields a null part and its builder is never called. The special offers and
    // unit info builders receive their fragment directly, whether or not it is present.
    override suspend fun convertToDomain(
        propertyDomain: PropertyDomain?,
        data: BuildingBelowTheFoldQuery.Building,
        viewerData: BuildingBelowTheFoldQuery.Viewer?,
    ): PropertyDomain? {
        // Without a prior domain there is nothing to extend, so a below-the-fold result that
        // arrives before the info result is dropped and the caller receives null.
        val currentDomain = propertyDomain ?: return null
        // The loading flag is cleared here because this call finishes the second query, after the
        // info overload started from an initial state whose flag is true.
        return currentDomain.copyWith(
            // Loading is done by now
            HdpIsLoadingDomain(isLoading = false),
            data.buildingCostsAndFeesFragment
                ?.let { bdpCostsAndFeesDomainBuilder.convertToDomain(it) },
            data.bdpListingExpirationBannerModuleFragment?.let {
                // The banner builder receives the viewer info fragment, which is null whenever
                // viewerData is null, in addition to the module fragment.
                buildingExpirationBannerDomainBuilder.convertToDomain(
                    expirationBannerModuleFragment = it,
                    viewerInfoFragment = viewerData?.bdpViewerInfoFragment,
                )
            },
            bdpSpecialOffersDomainBuilder.convertToDomain(data.buildingSpecialOfferFragment),
            buildingUnitInfoDomainBuilder.convertToDomain(data.buildingFloorPlanFragment),
            data.buildingHousingConnectorFragment
                ?.let { housingConnectorDomainBuilder.convertToDomain(it) },
            data.buildingInsightModuleFragment
                ?.let { buildingInsightsDomainBuilder.convertToDomain(it) },
            data.buildingDescriptionModuleFragment
                ?.let { buildingDescriptionDomainBuilder.convertToDomain(it) },
            data.buildingOfficeHoursModuleFragment
                ?.let { bdpOfficeHoursDomainBuilder.convertToDomain(it) },
            data.buildingLandlordPreferencesModuleFragment
                ?.let { buildingLandlordPreferencesDomainBuilder.convertToDomain(it) },
            data.buildingKeyFeaturesModuleFragment
                ?.let { buildingKeyFeaturesDomainBuilder.convertToDomain(it) },
            data.buildingFactsAndFeaturesModuleFragment
                ?.let { buildingFactsAndFeaturesDomainBuilder.convertToDomain(it) },
            // Decide here which listing attribution domain to create
            data.buildingRentalListingAttributionModuleFragment?.let { attributionFragment ->
                val buildingDomain = when (
                    val result = currentDomain.domainPartResults[defaultIdentifier(BuildingDomain::class)]
                ) {
                    is DomainPartResult.Success -> result.domainPart as? BuildingDomain
                    is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                }

                // Pinnacle attribution needs both a successfully built BuildingDomain with
                // hasPreferredTreatment true and the experiment enabled. If BuildingDomain is
                // still Loading, has an Error, is missing from the map or is not a BuildingDomain,
                // buildingDomain is null. Then null == true is false and the standard builder
                // runs, even when the experiment is on.
                if (buildingDomain?.hasPreferredTreatment == true && bdpExperiments.isPinnacleEnabled()) {
                    // Only the pinnacle builder also gets the office hours fragment, taken
                    // straight from the query data and possibly null.
                    bdpPinnacleListingAttributionDomainBuilder.convertToDomain(
                        data = attributionFragment,
                        viewerInfoFragment = viewerData?.bdpViewerInfoFragment,
                        buildingOfficeHoursModuleFragment = data.buildingOfficeHoursModuleFragment,
                    )
                } else {
                    // This is the fallback attribution builder, given the same attribution and
                    // viewer fragments but no office hours.
                    buildingListingAttributionDomainBuilder.convertToDomain(
                        data = attributionFragment,
                        viewerInfoFragment = viewerData?.bdpViewerInfoFragment,
                    )
                }
            },
        )
    }

    // Builds the building info parts and, unlike the below-the-fold overload, always returns a
    // domain, creating one when none is passed in.
    override suspend fun convertToDomain(
        propertyDomain: PropertyDomain?,
        data: BuildingInfoQuery.Building,
        viewerData: BuildingInfoQuery.Viewer?,
    ): PropertyDomain {

        // On a first call propertyDomain is null, so the result begins as the initial state that
        // has isLoading true and every part loading.
        val newPropertyDomain = propertyDomain ?: getInitialState()

        // The building domain is built before the other parts because the media stream builder
        // reads its hasPreferredTreatment flag and the CTA builder reads its hasLowTierTreatment
        // flag.
        val rentalBuildingDomain = buildingDomainBuilder.convertToDomain(
            data = data.buildingInfoDataFragment,
            viewerInfoFragment = viewerData?.bdpViewerInfoFragment,
        )

        // The favorite flag is set with the data class copy after copyWith rather than as a domain
        // part. The == true comparison maps a null isSavedByCurrentSignedInUser to false.
        return newPropertyDomain.copyWith(
            rentalBuildingDomain,
            buildingMediaStreamDomainBuilder.convertToDomain(
                data.buildingMediaStreamModuleFragment,
                rentalBuildingDomain.hasPreferredTreatment,
            ),
            bdpDataChipDomainBuilder.convertToDomain(data.buildingDataChipModuleFragment),
            buildingCtaDomainBuilder.convertToDomain(
                data.buildingCtaFragment,
                viewerData?.bdpViewerInfoFragment,
                rentalBuildingDomain.hasLowTierTreatment,
            ),
        ).copy(
            isFavorite = data.buildingInfoDataFragment.isSavedByCurrentSignedInUser == true,
        )
    }

    // Changes only isFavorite and leaves every domain part as it is; a null domain gives null, so
    // a toggle that comes before any load has no effect.
    override fun updateModifiableStatus(propertyDomain: PropertyDomain?, isFavorite: Boolean): PropertyDomain? {
        // The safe call skips the copy when propertyDomain is null, so no new domain is created
        // here.
        return propertyDomain?.copy(
            isFavorite = isFavorite,
        )
    }

    // The starting domain has a loading flag set to true plus loading placeholders for 17 part
    // classes, covering the parts built by both overloads. Both listing attribution classes are
    // listed, although the below-the-fold overload builds only one of them on each call.
    private fun getInitialState() = PropertyDomain(
        hdpVariant = HdpVariant.ForRentBDP,
        domainPartResults = asDomainResultsMap(listOf(HdpIsLoadingDomain(isLoading = true))) +
            asDomainLoadingResultsMap(
                listOf(
                    BuildingDomain::class,
                    BuildingMediaStreamDomain::class,
                    BuildingDataChipDomain::class,
                    BuildingCtaDomain::class,
                    BdpCostsAndFeesDomain::class,
                    BuildingExpirationBannerDomain::class,
                    SpecialOffersCollectionDomain::class,
                    BuildingUnitInfoDomain::class,
                    HousingConnectorDomain::class,
                    HomeInsightsDomain::class,
                    DescriptionDomain::class,
                    BdpOfficeHoursDomain::class,
                    LandlordPreferencesDomain::class,
                    BdpKeyFeaturesDomain::class,
                    FactsAndFeaturesDomain::class,
                    BdpPinnacleListingAttributionDomain::class,
                    RentalListingAttributionDomain::class,
                ),
            ),
    )
}
