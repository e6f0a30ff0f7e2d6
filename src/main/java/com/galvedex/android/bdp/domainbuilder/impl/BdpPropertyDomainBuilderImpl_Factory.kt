/*
 * Supplies BdpPropertyDomainBuilderImpl objects to a Dagger-style graph by holding one
 * javax.inject Provider per constructor dependency: seventeen domain builders plus a
 * BdpExperiments object. The path runs as follows: create stores the providers in a new factory,
 * get asks each provider for a value, and newInstance passes those values to the constructor by
 * position. The factory keeps no state of its own beyond the providers and builds a fresh
 * BdpPropertyDomainBuilderImpl on every get call. To add or remove a dependency, change the
 * constructor, create, get and newInstance together and keep the same position in each, because
 * every call passes its arguments in order rather than by name.
 */
package com.galvedex.android.bdp.domainbuilder.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.bdp.costsAndFees.domain.BdpCostsAndFeesDomainBuilder
import com.galvedex.android.bdp.experimentation.BdpExperiments
import com.galvedex.android.bdp.floorPlans.domain.builder.BuildingUnitInfoDomainBuilder
import com.galvedex.android.bdp.mediastream.data.BuildingMediaStreamDomainBuilder
import com.galvedex.android.bdp.officeHours.data.BdpOfficeHoursDomainBuilder
import com.galvedex.android.bdp.pinnacleListingAttribution.data.BdpPinnacleListingAttributionDomainBuilder
import com.galvedex.android.bdp.specialoffers.data.BdpSpecialOffersDomainBuilder
import com.galvedex.android.bdp.whatsSpecial.data.BdpDescriptionDomainBuilder
import com.galvedex.android.bdp.whatsSpecial.data.BdpInsightsDomainBuilder
import com.galvedex.android.bdp.whatsSpecial.data.BdpLandlordPreferencesDomainBuilder
import com.galvedex.android.hdp.rentals.domain.bdp.cta.builder.BuildingCtaDomainBuilder
import com.galvedex.android.hdp.rentals.domain.bdp.datachip.builder.BuildingDataChipDomainBuilder
import com.galvedex.android.hdp.rentals.domain.bdp.expirationbanner.builder.BuildingExpirationBannerDomainBuilder
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.builder.BuildingFactsAndFeaturesDomainBuilder
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.builder.BuildingKeyFeaturesDomainBuilder
import com.galvedex.android.hdp.rentals.domain.listingattribution.builder.BdpRentalListingAttributionDomainBuilder
import com.galvedex.android.rentalhdp.housingconnector.data.HousingConnectorDomainBuilder
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The Compose stability marker has parameters = 0 because the class declares no type parameters,
 * so no stability depends on them. The eighteen constructor Providers are read only inside get.
 * BuildingDomainBuilder has no import, so Kotlin resolves it from this same package.
 */
@StabilityInferred(parameters = 0)
public class BdpPropertyDomainBuilderImpl_Factory(
  private val buildingDomainBuilder: Provider<BuildingDomainBuilder>,
  private val bdpDataChipDomainBuilder: Provider<BuildingDataChipDomainBuilder>,
  private val buildingExpirationBannerDomainBuilder: Provider<BuildingExpirationBannerDomainBuilder>,
  private val housingConnectorDomainBuilder: Provider<HousingConnectorDomainBuilder>,
  private val buildingInsightsDomainBuilder: Provider<BdpInsightsDomainBuilder>,
  private val buildingDescriptionDomainBuilder: Provider<BdpDescriptionDomainBuilder>,
  private val bdpOfficeHoursDomainBuilder: Provider<BdpOfficeHoursDomainBuilder>,
  private val buildingLandlordPreferencesDomainBuilder:
      Provider<BdpLandlordPreferencesDomainBuilder>,
  private val buildingKeyFeaturesDomainBuilder: Provider<BuildingKeyFeaturesDomainBuilder>,
  private val buildingFactsAndFeaturesDomainBuilder: Provider<BuildingFactsAndFeaturesDomainBuilder>,
  private val buildingListingAttributionDomainBuilder:
      Provider<BdpRentalListingAttributionDomainBuilder>,
  private val buildingMediaStreamDomainBuilder: Provider<BuildingMediaStreamDomainBuilder>,
  private val buildingCtaDomainBuilder: Provider<BuildingCtaDomainBuilder>,
  private val buildingUnitInfoDomainBuilder: Provider<BuildingUnitInfoDomainBuilder>,
  private val bdpSpecialOffersDomainBuilder: Provider<BdpSpecialOffersDomainBuilder>,
  private val bdpExperiments: Provider<BdpExperiments>,
  private val bdpPinnacleListingAttributionDomainBuilder:
      Provider<BdpPinnacleListingAttributionDomainBuilder>,
  private val bdpCostsAndFeesDomainBuilder: Provider<BdpCostsAndFeesDomainBuilder>,
) : Factory<BdpPropertyDomainBuilderImpl> {
  // Each call resolves all eighteen providers in the order they are listed, then builds a new impl
  // from them. Whether a dependency is shared between calls or created anew depends on how its
  // Provider is scoped, not on this factory. If any provider's get throws, the exception reaches
  // the caller and no impl is built. The argument order here must match newInstance. Every type in
  // the list is distinct, so swapping two arguments fails type checking rather than wiring the
  // wrong builder silently.
  override fun `get`(): BdpPropertyDomainBuilderImpl = newInstance(
      buildingDomainBuilder.get(),
      bdpDataChipDomainBuilder.get(),
      buildingExpirationBannerDomainBuilder.get(),
      housingConnectorDomainBuilder.get(),
      buildingInsightsDomainBuilder.get(),
      buildingDescriptionDomainBuilder.get(),
      bdpOfficeHoursDomainBuilder.get(),
      buildingLandlordPreferencesDomainBuilder.get(),
      buildingKeyFeaturesDomainBuilder.get(),
      buildingFactsAndFeaturesDomainBuilder.get(),
      buildingListingAttributionDomainBuilder.get(),
      buildingMediaStreamDomainBuilder.get(),
      buildingCtaDomainBuilder.get(),
      buildingUnitInfoDomainBuilder.get(),
      bdpSpecialOffersDomainBuilder.get(),
      bdpExperiments.get(),
      bdpPinnacleListingAttributionDomainBuilder.get(),
      bdpCostsAndFeesDomainBuilder.get()
  )

  // Both entry points live here so callers can build either the factory or a finished impl without
  // first holding a factory instance.
  public companion object {
    // @JvmStatic exposes create as a static method to Java callers. The method only wraps the
    // given Providers and does not call any of them, so nothing is resolved until get runs. For
    // example, passing the same eighteen providers twice yields two separate factories that share
    // those providers.
    @JvmStatic
    public fun create(
      buildingDomainBuilder: Provider<BuildingDomainBuilder>,
      bdpDataChipDomainBuilder: Provider<BuildingDataChipDomainBuilder>,
      buildingExpirationBannerDomainBuilder: Provider<BuildingExpirationBannerDomainBuilder>,
      housingConnectorDomainBuilder: Provider<HousingConnectorDomainBuilder>,
      buildingInsightsDomainBuilder: Provider<BdpInsightsDomainBuilder>,
      buildingDescriptionDomainBuilder: Provider<BdpDescriptionDomainBuilder>,
      bdpOfficeHoursDomainBuilder: Provider<BdpOfficeHoursDomainBuilder>,
      buildingLandlordPreferencesDomainBuilder: Provider<BdpLandlordPreferencesDomainBuilder>,
      buildingKeyFeaturesDomainBuilder: Provider<BuildingKeyFeaturesDomainBuilder>,
      buildingFactsAndFeaturesDomainBuilder: Provider<BuildingFactsAndFeaturesDomainBuilder>,
      buildingListingAttributionDomainBuilder: Provider<BdpRentalListingAttributionDomainBuilder>,
      buildingMediaStreamDomainBuilder: Provider<BuildingMediaStreamDomainBuilder>,
      buildingCtaDomainBuilder: Provider<BuildingCtaDomainBuilder>,
      buildingUnitInfoDomainBuilder: Provider<BuildingUnitInfoDomainBuilder>,
      bdpSpecialOffersDomainBuilder: Provider<BdpSpecialOffersDomainBuilder>,
      bdpExperiments: Provider<BdpExperiments>,
      bdpPinnacleListingAttributionDomainBuilder:
          Provider<BdpPinnacleListingAttributionDomainBuilder>,
      bdpCostsAndFeesDomainBuilder: Provider<BdpCostsAndFeesDomainBuilder>,
    ): BdpPropertyDomainBuilderImpl_Factory = BdpPropertyDomainBuilderImpl_Factory(
        buildingDomainBuilder,
        bdpDataChipDomainBuilder,
        buildingExpirationBannerDomainBuilder,
        housingConnectorDomainBuilder,
        buildingInsightsDomainBuilder,
        buildingDescriptionDomainBuilder,
        bdpOfficeHoursDomainBuilder,
        buildingLandlordPreferencesDomainBuilder,
        buildingKeyFeaturesDomainBuilder,
        buildingFactsAndFeaturesDomainBuilder,
        buildingListingAttributionDomainBuilder,
        buildingMediaStreamDomainBuilder,
        buildingCtaDomainBuilder,
        buildingUnitInfoDomainBuilder,
        bdpSpecialOffersDomainBuilder,
        bdpExperiments,
        bdpPinnacleListingAttributionDomainBuilder,
        bdpCostsAndFeesDomainBuilder
    )

    // This method takes already-resolved values instead of Providers, so callers that hold
    // concrete builders, such as tests, can construct the impl directly and skip provider lookup.
    // Unlike create, it carries no @JvmStatic, so Java code reaches it through the Companion
    // object. The arguments go to the BdpPropertyDomainBuilderImpl constructor in the same order
    // they are received, so adding a parameter here needs a matching change in get and in the
    // constructor.
    public fun newInstance(
      buildingDomainBuilder: BuildingDomainBuilder,
      bdpDataChipDomainBuilder: BuildingDataChipDomainBuilder,
      buildingExpirationBannerDomainBuilder: BuildingExpirationBannerDomainBuilder,
      housingConnectorDomainBuilder: HousingConnectorDomainBuilder,
      buildingInsightsDomainBuilder: BdpInsightsDomainBuilder,
      buildingDescriptionDomainBuilder: BdpDescriptionDomainBuilder,
      bdpOfficeHoursDomainBuilder: BdpOfficeHoursDomainBuilder,
      buildingLandlordPreferencesDomainBuilder: BdpLandlordPreferencesDomainBuilder,
      buildingKeyFeaturesDomainBuilder: BuildingKeyFeaturesDomainBuilder,
      buildingFactsAndFeaturesDomainBuilder: BuildingFactsAndFeaturesDomainBuilder,
      buildingListingAttributionDomainBuilder: BdpRentalListingAttributionDomainBuilder,
      buildingMediaStreamDomainBuilder: BuildingMediaStreamDomainBuilder,
      buildingCtaDomainBuilder: BuildingCtaDomainBuilder,
      buildingUnitInfoDomainBuilder: BuildingUnitInfoDomainBuilder,
      bdpSpecialOffersDomainBuilder: BdpSpecialOffersDomainBuilder,
      bdpExperiments: BdpExperiments,
      bdpPinnacleListingAttributionDomainBuilder: BdpPinnacleListingAttributionDomainBuilder,
      bdpCostsAndFeesDomainBuilder: BdpCostsAndFeesDomainBuilder,
    ): BdpPropertyDomainBuilderImpl = BdpPropertyDomainBuilderImpl(
        buildingDomainBuilder,
        bdpDataChipDomainBuilder,
        buildingExpirationBannerDomainBuilder,
        housingConnectorDomainBuilder,
        buildingInsightsDomainBuilder,
        buildingDescriptionDomainBuilder,
        bdpOfficeHoursDomainBuilder,
        buildingLandlordPreferencesDomainBuilder,
        buildingKeyFeaturesDomainBuilder,
        buildingFactsAndFeaturesDomainBuilder,
        buildingListingAttributionDomainBuilder,
        buildingMediaStreamDomainBuilder,
        buildingCtaDomainBuilder,
        buildingUnitInfoDomainBuilder,
        bdpSpecialOffersDomainBuilder,
        bdpExperiments,
        bdpPinnacleListingAttributionDomainBuilder,
        bdpCostsAndFeesDomainBuilder
    )
  }
}
