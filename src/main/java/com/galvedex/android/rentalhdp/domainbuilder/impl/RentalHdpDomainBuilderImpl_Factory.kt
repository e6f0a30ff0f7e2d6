/*
 * Builds RentalHdpDomainBuilderImpl for dependency injection by holding one javax.inject Provider
 * for each of its 22 constructor dependencies and resolving them only when an instance is
 * requested. The primary constructor and create() only store providers. get() pulls one value from
 * each provider in declaration order and hands them to newInstance(), which calls the
 * RentalHdpDomainBuilderImpl constructor directly. The stored providers are the only state the
 * factory keeps. Each get() therefore yields a new RentalHdpDomainBuilderImpl, while whether the
 * inner builders are fresh or reused depends on how each provider is bound. Every dependency sits
 * in the same position in the fields, get(), create() and newInstance(), and that positional order
 * is what ties the four together.
 */
package com.galvedex.android.rentalhdp.domainbuilder.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.hdp.collections.data.CollectionsDomainBuilder
import com.galvedex.android.hdp.commuter.data.CommuterDomainBuilder
import com.galvedex.android.hdp.imx.data.ImxDomainBuilder
import com.galvedex.android.hdp.neighborhood.data.builder.NeighborhoodDomainBuilder
import com.galvedex.android.hdp.rentals.domain.factsandfeatures.builder.RentalsFactsAndFeaturesDomainBuilder
import com.galvedex.android.hdp.rentals.domain.homemetrics.builder.RentalHomeMetricsDomainBuilder
import com.galvedex.android.hdp.rentals.domain.listingattribution.builder.RentalListingAttributionDomainBuilder
import com.galvedex.android.hdp.rentals.domain.nearbyapartments.builder.NearbyApartmentsCollectionDomainBuilder
import com.galvedex.android.hdp.rentals.domain.specialoffers.builder.SpecialOffersDomainBuilder
import com.galvedex.android.hiddenhomes.HiddenHomesInterface
import com.galvedex.android.rentalhdp.ataglance.data.RentalAtAGlanceDomainBuilder
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.RentalContactFormDomainBuilder
import com.galvedex.android.rentalhdp.cta.data.RentalCtaDomainBuilder
import com.galvedex.android.rentalhdp.datachip.data.RentalDatachipDomainBuilder
import com.galvedex.android.rentalhdp.housingconnector.data.HousingConnectorDomainBuilder
import com.galvedex.android.rentalhdp.instanttour.data.RentalHdpInstantTourDomainBuilder
import com.galvedex.android.rentalhdp.mediastream.data.RentalMediaStreamDomainBuilder
import com.galvedex.android.rentalhdp.pricehistory.data.RentalPriceHistoryDomainBuilder
import com.galvedex.android.rentalhdp.whatsspecial.data.RentalsWhatsSpecialDomainBuilder
import com.galvedex.android.rentalhdp.whatsspecial.data.RoomForRentHousemateDetailsDomainBuilder
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Factory for [RentalHdpDomainBuilderImpl].
 */
@StabilityInferred(parameters = 0)
public class RentalHdpDomainBuilderImpl_Factory(
  private val hiddenHomesInterface: Provider<HiddenHomesInterface>,
  private val rentalMediaStreamDomainBuilder: Provider<RentalMediaStreamDomainBuilder>,
  private val rentalDatachipDomainBuilder: Provider<RentalDatachipDomainBuilder>,
  private val rentalAtAGlanceDomainBuilder: Provider<RentalAtAGlanceDomainBuilder>,
  private val rentalHomeMetricsDomainBuilder: Provider<RentalHomeMetricsDomainBuilder>,
  private val roomForRentHousemateDetailsDomainBuilder:
      Provider<RoomForRentHousemateDetailsDomainBuilder>,
  private val rentalCtaDomainBuilder: Provider<RentalCtaDomainBuilder>,
  private val nearbyApartmentsCollectionDomainBuilder: Provider<NearbyApartmentsCollectionDomainBuilder>,
  private val specialOffersDomainBuilder: Provider<SpecialOffersDomainBuilder>,
  private val factsAndFeaturesDomainBuilder: Provider<RentalsFactsAndFeaturesDomainBuilder>,
  private val rentalListingAttributionDomainBuilder: Provider<RentalListingAttributionDomainBuilder>,
  private val whatsSpecialDomainBuilder: Provider<RentalsWhatsSpecialDomainBuilder>,
  private val rentalPriceHistoryDomainBuilder: Provider<RentalPriceHistoryDomainBuilder>,
  private val neighborhoodDomainBuilder: Provider<NeighborhoodDomainBuilder>,
  private val collectionsDomainBuilder: Provider<CollectionsDomainBuilder>,
  private val featureFlagManager: Provider<FeatureFlagManager>,
  private val favoriteHomeManagerInterface: Provider<FavoriteHomeManagerInterface>,
  private val commuterDomainBuilder: Provider<CommuterDomainBuilder>,
  private val housingConnectorDomainBuilder: Provider<HousingConnectorDomainBuilder>,
  private val contactFormDomainBuilder: Provider<RentalContactFormDomainBuilder>,
  private val instantTourDomainBuilder: Provider<RentalHdpInstantTourDomainBuilder>,
  private val imxDomainBuilder: Provider<ImxDomainBuilder>,
) : Factory<RentalHdpDomainBuilderImpl> {
  // Calls get() on every provider at the moment an instance is requested, left to right in field
  // order, then delegates to newInstance so both construction paths share a single constructor
  // call. Nothing is cached in the factory, so two calls to get() return two distinct
  // RentalHdpDomainBuilderImpl objects, even if the providers hand back the same inner builders.
  // If one provider throws, the providers after it in the list are never asked and no instance is
  // returned. The arguments are positional, so a new dependency must be inserted at the same slot
  // here, in the fields, in create and in newInstance.
  override fun `get`(): RentalHdpDomainBuilderImpl = newInstance(
      hiddenHomesInterface.get(),
      rentalMediaStreamDomainBuilder.get(),
      rentalDatachipDomainBuilder.get(),
      rentalAtAGlanceDomainBuilder.get(),
      rentalHomeMetricsDomainBuilder.get(),
      roomForRentHousemateDetailsDomainBuilder.get(),
      rentalCtaDomainBuilder.get(),
      nearbyApartmentsCollectionDomainBuilder.get(),
      specialOffersDomainBuilder.get(),
      factsAndFeaturesDomainBuilder.get(),
      rentalListingAttributionDomainBuilder.get(),
      whatsSpecialDomainBuilder.get(),
      rentalPriceHistoryDomainBuilder.get(),
      neighborhoodDomainBuilder.get(),
      collectionsDomainBuilder.get(),
      featureFlagManager.get(),
      favoriteHomeManagerInterface.get(),
      commuterDomainBuilder.get(),
      housingConnectorDomainBuilder.get(),
      contactFormDomainBuilder.get(),
      instantTourDomainBuilder.get(),
      imxDomainBuilder.get()
  )

  // Holds the static construction helpers. It declares no properties of its own, so calling either
  // helper has no effect beyond creating an object.
  public companion object {
    // @JvmStatic turns create into a real static method, so Java callers can write
    // RentalHdpDomainBuilderImpl_Factory.create(...) instead of going through Companion. It only
    // wraps the 22 providers in a new factory and resolves none of them, so no dependency is
    // constructed until get() runs on the returned factory. Each call returns a separate factory
    // object. Two factories built from the same providers still share whatever those providers
    // reuse. The parameter list mirrors the primary constructor one to one, which keeps the
    // mapping from provider to field purely positional.
    @JvmStatic
    public fun create(hiddenHomesInterface: Provider<HiddenHomesInterface>,
        rentalMediaStreamDomainBuilder: Provider<RentalMediaStreamDomainBuilder>,
        rentalDatachipDomainBuilder: Provider<RentalDatachipDomainBuilder>,
        rentalAtAGlanceDomainBuilder: Provider<RentalAtAGlanceDomainBuilder>,
        rentalHomeMetricsDomainBuilder: Provider<RentalHomeMetricsDomainBuilder>,
        roomForRentHousemateDetailsDomainBuilder:
            Provider<RoomForRentHousemateDetailsDomainBuilder>,
        rentalCtaDomainBuilder: Provider<RentalCtaDomainBuilder>,
        nearbyApartmentsCollectionDomainBuilder:
            Provider<NearbyApartmentsCollectionDomainBuilder>,
        specialOffersDomainBuilder: Provider<SpecialOffersDomainBuilder>,
        factsAndFeaturesDomainBuilder: Provider<RentalsFactsAndFeaturesDomainBuilder>,
        rentalListingAttributionDomainBuilder: Provider<RentalListingAttributionDomainBuilder>,
        whatsSpecialDomainBuilder: Provider<RentalsWhatsSpecialDomainBuilder>,
        rentalPriceHistoryDomainBuilder: Provider<RentalPriceHistoryDomainBuilder>,
        neighborhoodDomainBuilder: Provider<NeighborhoodDomainBuilder>,
        collectionsDomainBuilder: Provider<CollectionsDomainBuilder>,
        featureFlagManager: Provider<FeatureFlagManager>,
        favoriteHomeManagerInterface: Provider<FavoriteHomeManagerInterface>,
        commuterDomainBuilder: Provider<CommuterDomainBuilder>,
        housingConnectorDomainBuilder: Provider<HousingConnectorDomainBuilder>,
        contactFormDomainBuilder: Provider<RentalContactFormDomainBuilder>,
        instantTourDomainBuilder: Provider<RentalHdpInstantTourDomainBuilder>,
        imxDomainBuilder: Provider<ImxDomainBuilder>): RentalHdpDomainBuilderImpl_Factory =
        RentalHdpDomainBuilderImpl_Factory(
      hiddenHomesInterface,
      rentalMediaStreamDomainBuilder,
      rentalDatachipDomainBuilder,
      rentalAtAGlanceDomainBuilder,
      rentalHomeMetricsDomainBuilder,
      roomForRentHousemateDetailsDomainBuilder,
      rentalCtaDomainBuilder,
      nearbyApartmentsCollectionDomainBuilder,
      specialOffersDomainBuilder,
      factsAndFeaturesDomainBuilder,
      rentalListingAttributionDomainBuilder,
      whatsSpecialDomainBuilder,
      rentalPriceHistoryDomainBuilder,
      neighborhoodDomainBuilder,
      collectionsDomainBuilder,
      featureFlagManager,
      favoriteHomeManagerInterface,
      commuterDomainBuilder,
      housingConnectorDomainBuilder,
      contactFormDomainBuilder,
      instantTourDomainBuilder,
      imxDomainBuilder
  )

    // Builds the implementation from dependencies that are already resolved and bypasses the
    // providers entirely, which suits callers that already hold concrete instances. Each argument
    // is passed unchanged and in order to the RentalHdpDomainBuilderImpl constructor. For example,
    // hiddenHomesInterface is first and imxDomainBuilder is twenty-second in both this parameter
    // list and the constructor call. get() relies on that same order when it forwards provider
    // results here. Reordering parameters here without matching the constructor, or without
    // matching the order in get(), would hand values to the wrong slots wherever the types allow
    // it to compile.
    @JvmStatic
    public fun newInstance(hiddenHomesInterface: HiddenHomesInterface,
        rentalMediaStreamDomainBuilder: RentalMediaStreamDomainBuilder,
        rentalDatachipDomainBuilder: RentalDatachipDomainBuilder,
        rentalAtAGlanceDomainBuilder: RentalAtAGlanceDomainBuilder,
        rentalHomeMetricsDomainBuilder: RentalHomeMetricsDomainBuilder,
        roomForRentHousemateDetailsDomainBuilder: RoomForRentHousemateDetailsDomainBuilder,
        rentalCtaDomainBuilder: RentalCtaDomainBuilder,
        nearbyApartmentsCollectionDomainBuilder: NearbyApartmentsCollectionDomainBuilder,
        specialOffersDomainBuilder: SpecialOffersDomainBuilder,
        factsAndFeaturesDomainBuilder: RentalsFactsAndFeaturesDomainBuilder,
        rentalListingAttributionDomainBuilder: RentalListingAttributionDomainBuilder,
        whatsSpecialDomainBuilder: RentalsWhatsSpecialDomainBuilder,
        rentalPriceHistoryDomainBuilder: RentalPriceHistoryDomainBuilder,
        neighborhoodDomainBuilder: NeighborhoodDomainBuilder,
        collectionsDomainBuilder: CollectionsDomainBuilder, featureFlagManager: FeatureFlagManager,
        favoriteHomeManagerInterface: FavoriteHomeManagerInterface,
        commuterDomainBuilder: CommuterDomainBuilder,
        housingConnectorDomainBuilder: HousingConnectorDomainBuilder,
        contactFormDomainBuilder: RentalContactFormDomainBuilder,
        instantTourDomainBuilder: RentalHdpInstantTourDomainBuilder,
        imxDomainBuilder: ImxDomainBuilder): RentalHdpDomainBuilderImpl =
        RentalHdpDomainBuilderImpl(hiddenHomesInterface, rentalMediaStreamDomainBuilder,
        rentalDatachipDomainBuilder, rentalAtAGlanceDomainBuilder, rentalHomeMetricsDomainBuilder,
        roomForRentHousemateDetailsDomainBuilder, rentalCtaDomainBuilder,
        nearbyApartmentsCollectionDomainBuilder, specialOffersDomainBuilder,
        factsAndFeaturesDomainBuilder, rentalListingAttributionDomainBuilder,
        whatsSpecialDomainBuilder, rentalPriceHistoryDomainBuilder, neighborhoodDomainBuilder,
        collectionsDomainBuilder, featureFlagManager, favoriteHomeManagerInterface,
        commuterDomainBuilder, housingConnectorDomainBuilder, contactFormDomainBuilder,
        instantTourDomainBuilder, imxDomainBuilder)
  }
}
