/*
 * Supplies BdpOrderedModulesStateBuilder instances to Dagger. It holds one javax.inject Provider
 * for each of the builder's 29 constructor dependencies. The constructor and the static create
 * only store those providers, and nothing is resolved until get() runs. get() asks every provider
 * once and hands the results to newInstance, which calls the builder's constructor. newInstance
 * can also be called directly with ready objects, skipping the providers. Data moves one way, from
 * providers to get() to newInstance to the new builder, and the factory keeps no state besides its
 * final provider fields.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.rentals.bdp;

import com.galvedex.android.bdp.costsAndFees.ui.BdpCostsAndFeesModuleFactory;
import com.galvedex.android.bdp.costsAndFees.ui.state.statebuilder.BdpCostsAndFeesStateBuilder;
import com.galvedex.android.bdp.officeHours.ui.BuildingOfficeHoursModuleFactory;
import com.galvedex.android.bdp.officeHours.ui.BuildingOfficeHoursStateBuilder;
import com.galvedex.android.bdp.pinnacleListingAttribution.ui.BdpPinnacleListingAttributionModuleFactory;
import com.galvedex.android.bdp.pinnacleListingAttribution.ui.BdpPinnacleListingAttributionStateBuilder;
import com.galvedex.android.bdp.studenthousing.ui.BdpStudentHousingBannerModuleFactory;
import com.galvedex.android.bdp.udp.ui.BdpUdpModuleFactory;
import com.galvedex.android.bdp.udp.ui.state.statebuilder.BdpUdpStateBuilder;
import com.galvedex.android.hdp.description.ui.PropertyDescriptionModuleFactory;
import com.galvedex.android.hdp.description.ui.PropertyDescriptionStateBuilder;
import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesHdpModuleFactory;
import com.galvedex.android.hdp.homeinsights.ui.HomeInsightsHdpModuleFactory;
import com.galvedex.android.hdp.rentals.ui.bdp.datachip.BdpDataChipModuleFactory;
import com.galvedex.android.hdp.rentals.ui.bdp.datachip.BdpDataChipStateBuilder;
import com.galvedex.android.hdp.rentals.ui.bdp.expirationbanner.BuildingExpirationBannerModuleFactory;
import com.galvedex.android.hdp.rentals.ui.bdp.expirationbanner.BuildingExpirationBannerStateBuilder;
import com.galvedex.android.hdp.rentals.ui.factsandfeatures.RentalFactsAndFeaturesStateBuilder;
import com.galvedex.android.hdp.rentals.ui.keyfeatures.BdpKeyFeaturesStateBuilder;
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeaturesModuleFactory;
import com.galvedex.android.hdp.rentals.ui.specialoffers.SpecialOffersHdpModuleTypeFactory;
import com.galvedex.android.hdp.rentals.ui.specialoffers.SpecialOffersStateBuilder;
import com.galvedex.android.rentalhdp.housingconnector.ui.HousingConnectorModuleFactory;
import com.galvedex.android.rentalhdp.housingconnector.ui.HousingConnectorStateBuilder;
import com.galvedex.android.rentalhdp.listingattribution.ui.BdpListingAttributionHdpModuleTypeFactory;
import com.galvedex.android.rentalhdp.listingattribution.ui.RentalListingAttributionStateBuilder;
import com.galvedex.android.rentalhdp.whatsspecial.ui.LandlordPreferencesHdpModuleTypeFactory;
import com.galvedex.android.rentalhdp.whatsspecial.ui.LandlordPreferencesStateBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Acts as the Dagger Factory binding for BdpOrderedModulesStateBuilder, so a component can ask it
 * for a builder through get() like any other javax.inject Provider. All fields are final and set
 * once in the constructor. One factory can therefore be shared and its get() called again and
 * again, with no setup order to follow.
 */
public final class BdpOrderedModulesStateBuilder_Factory implements Factory<BdpOrderedModulesStateBuilder> {
  /**
   * Most dependencies come in pairs for one screen section: a state builder plus the module
   * factory that goes with it, such as this data chip builder and the factory in the next field.
   * The pairs do not all use the same order, and some list the factory first. When adding or
   * moving a dependency, follow the exact parameter order of newInstance rather than the pattern.
   */
  private final Provider<BdpDataChipStateBuilder> bdpDataChipStateBuilderProvider;

  private final Provider<BdpDataChipModuleFactory> bdpDataChipModuleFactoryProvider;

  private final Provider<SpecialOffersStateBuilder> specialOffersStateBuilderProvider;

  private final Provider<SpecialOffersHdpModuleTypeFactory> specialOffersHdpModuleTypeFactoryProvider;

  /**
   * The web view state builder has no paired module factory in this list.
   * BdpWebViewModuleStateBuilder_Factory in this package can create it from three providers of its
   * own, so if the component wires it that way, resolving this provider also resolves those three.
   */
  private final Provider<BdpWebViewModuleStateBuilder> webViewModuleStateBuilderProvider;

  /**
   * The building expiration banner, housing connector, property description, office hours and
   * landlord preferences pairs that follow all keep the state builder before its factory.
   */
  private final Provider<BuildingExpirationBannerStateBuilder> buildingExpirationBannerStateBuilderProvider;

  private final Provider<BuildingExpirationBannerModuleFactory> buildingExpirationBannerModuleFactoryProvider;

  private final Provider<HousingConnectorStateBuilder> housingConnectorStateBuilderProvider;

  private final Provider<HousingConnectorModuleFactory> housingConnectorModuleFactoryProvider;

  private final Provider<PropertyDescriptionStateBuilder> propertyDescriptionStateBuilderProvider;

  private final Provider<PropertyDescriptionModuleFactory> propertyDescriptionModuleFactoryProvider;

  private final Provider<BuildingOfficeHoursStateBuilder> buildingOfficeHoursStateBuilderProvider;

  private final Provider<BuildingOfficeHoursModuleFactory> buildingOfficeHoursModuleFactoryProvider;

  /**
   * Landlord preferences pairs its state builder with a module type factory, as special offers
   * does, rather than with a module factory.
   */
  private final Provider<LandlordPreferencesStateBuilder> landlordPreferencesStateBuilderProvider;

  private final Provider<LandlordPreferencesHdpModuleTypeFactory> landlordPreferencesHdpModuleTypeFactoryProvider;

  /**
   * Here the key features factory comes before its state builder, the reverse of every pair above.
   * The field keyFeaturesStateBuilderProvider in the next field holds a BdpKeyFeaturesStateBuilder
   * even though its name has no such prefix.
   */
  private final Provider<KeyFeaturesModuleFactory> keyFeaturesModuleFactoryProvider;

  private final Provider<BdpKeyFeaturesStateBuilder> keyFeaturesStateBuilderProvider;

  /**
   * Facts and features pairs a rental state builder with a module factory from the hdp package, so
   * the two halves of this pair come from different packages.
   */
  private final Provider<RentalFactsAndFeaturesStateBuilder> factsAndFeaturesStateBuilderProvider;

  private final Provider<FactsAndFeaturesHdpModuleFactory> factsAndFeaturesHdpModuleFactoryProvider;

  /**
   * Listing attribution also pairs a rental state builder, here with the Bdp module type factory
   * held in the next field under the shorter name listingAttributionHdpModuleFactoryProvider.
   */
  private final Provider<RentalListingAttributionStateBuilder> listingAttributionStateBuilderProvider;

  private final Provider<BdpListingAttributionHdpModuleTypeFactory> listingAttributionHdpModuleFactoryProvider;

  /**
   * Home insights has only a module factory and no state builder among these dependencies.
   */
  private final Provider<HomeInsightsHdpModuleFactory> homeInsightsHdpModuleFactoryProvider;

  /**
   * For the pinnacle listing attribution pair, the module factory again comes first and the state
   * builder second.
   */
  private final Provider<BdpPinnacleListingAttributionModuleFactory> bdpPinnacleListingAttributionModuleFactoryProvider;

  private final Provider<BdpPinnacleListingAttributionStateBuilder> bdpPinnacleListingAttributionStateBuilderProvider;

  /**
   * Costs and fees go back to the state builder first and the factory second.
   */
  private final Provider<BdpCostsAndFeesStateBuilder> bdpCostsAndFeesStateBuilderProvider;

  private final Provider<BdpCostsAndFeesModuleFactory> bdpCostsAndFeesModuleFactoryProvider;

  /**
   * The student housing banner, like home insights, has only a module factory here.
   */
  private final Provider<BdpStudentHousingBannerModuleFactory> bdpStudentHousingBannerModuleFactoryProvider;

  /**
   * The Udp pair closes the list with the factory before the state builder, and these two are the
   * last two arguments everywhere they appear.
   */
  private final Provider<BdpUdpModuleFactory> bdpUdpModuleFactoryProvider;

  /**
   * This is the last provider in every list. A new dependency appended after it means updating the
   * constructor, create, get() and newInstance together, since all four repeat the full list by
   * position.
   */
  private final Provider<BdpUdpStateBuilder> bdpUdpStateBuilderProvider;

  /**
   * Only stores each provider, so creating the factory never triggers creation of a dependency. No
   * argument is checked for null, so a null provider is accepted here and surfaces as a
   * NullPointerException the first time get() calls it.
   */
  public BdpOrderedModulesStateBuilder_Factory(
      Provider<BdpDataChipStateBuilder> bdpDataChipStateBuilderProvider,
      Provider<BdpDataChipModuleFactory> bdpDataChipModuleFactoryProvider,
      Provider<SpecialOffersStateBuilder> specialOffersStateBuilderProvider,
      Provider<SpecialOffersHdpModuleTypeFactory> specialOffersHdpModuleTypeFactoryProvider,
      Provider<BdpWebViewModuleStateBuilder> webViewModuleStateBuilderProvider,
      Provider<BuildingExpirationBannerStateBuilder> buildingExpirationBannerStateBuilderProvider,
      Provider<BuildingExpirationBannerModuleFactory> buildingExpirationBannerModuleFactoryProvider,
      Provider<HousingConnectorStateBuilder> housingConnectorStateBuilderProvider,
      Provider<HousingConnectorModuleFactory> housingConnectorModuleFactoryProvider,
      Provider<PropertyDescriptionStateBuilder> propertyDescriptionStateBuilderProvider,
      Provider<PropertyDescriptionModuleFactory> propertyDescriptionModuleFactoryProvider,
      Provider<BuildingOfficeHoursStateBuilder> buildingOfficeHoursStateBuilderProvider,
      Provider<BuildingOfficeHoursModuleFactory> buildingOfficeHoursModuleFactoryProvider,
      Provider<LandlordPreferencesStateBuilder> landlordPreferencesStateBuilderProvider,
      Provider<LandlordPreferencesHdpModuleTypeFactory> landlordPreferencesHdpModuleTypeFactoryProvider,
      Provider<KeyFeaturesModuleFactory> keyFeaturesModuleFactoryProvider,
      Provider<BdpKeyFeaturesStateBuilder> keyFeaturesStateBuilderProvider,
      Provider<RentalFactsAndFeaturesStateBuilder> factsAndFeaturesStateBuilderProvider,
      Provider<FactsAndFeaturesHdpModuleFactory> factsAndFeaturesHdpModuleFactoryProvider,
      Provider<RentalListingAttributionStateBuilder> listingAttributionStateBuilderProvider,
      Provider<BdpListingAttributionHdpModuleTypeFactory> listingAttributionHdpModuleFactoryProvider,
      Provider<HomeInsightsHdpModuleFactory> homeInsightsHdpModuleFactoryProvider,
      Provider<BdpPinnacleListingAttributionModuleFactory> bdpPinnacleListingAttributionModuleFactoryProvider,
      Provider<BdpPinnacleListingAttributionStateBuilder> bdpPinnacleListingAttributionStateBuilderProvider,
      Provider<BdpCostsAndFeesStateBuilder> bdpCostsAndFeesStateBuilderProvider,
      Provider<BdpCostsAndFeesModuleFactory> bdpCostsAndFeesModuleFactoryProvider,
      Provider<BdpStudentHousingBannerModuleFactory> bdpStudentHousingBannerModuleFactoryProvider,
      Provider<BdpUdpModuleFactory> bdpUdpModuleFactoryProvider,
      Provider<BdpUdpStateBuilder> bdpUdpStateBuilderProvider) {
    // The assignments follow the parameter order one to one. Every field is final, so leaving one
    // out would not compile, which keeps a dependency from being silently dropped.
    this.bdpDataChipStateBuilderProvider = bdpDataChipStateBuilderProvider;
    this.bdpDataChipModuleFactoryProvider = bdpDataChipModuleFactoryProvider;
    this.specialOffersStateBuilderProvider = specialOffersStateBuilderProvider;
    this.specialOffersHdpModuleTypeFactoryProvider = specialOffersHdpModuleTypeFactoryProvider;
    this.webViewModuleStateBuilderProvider = webViewModuleStateBuilderProvider;
    this.buildingExpirationBannerStateBuilderProvider = buildingExpirationBannerStateBuilderProvider;
    this.buildingExpirationBannerModuleFactoryProvider = buildingExpirationBannerModuleFactoryProvider;
    this.housingConnectorStateBuilderProvider = housingConnectorStateBuilderProvider;
    this.housingConnectorModuleFactoryProvider = housingConnectorModuleFactoryProvider;
    this.propertyDescriptionStateBuilderProvider = propertyDescriptionStateBuilderProvider;
    this.propertyDescriptionModuleFactoryProvider = propertyDescriptionModuleFactoryProvider;
    this.buildingOfficeHoursStateBuilderProvider = buildingOfficeHoursStateBuilderProvider;
    this.buildingOfficeHoursModuleFactoryProvider = buildingOfficeHoursModuleFactoryProvider;
    this.landlordPreferencesStateBuilderProvider = landlordPreferencesStateBuilderProvider;
    this.landlordPreferencesHdpModuleTypeFactoryProvider = landlordPreferencesHdpModuleTypeFactoryProvider;
    this.keyFeaturesModuleFactoryProvider = keyFeaturesModuleFactoryProvider;
    this.keyFeaturesStateBuilderProvider = keyFeaturesStateBuilderProvider;
    this.factsAndFeaturesStateBuilderProvider = factsAndFeaturesStateBuilderProvider;
    this.factsAndFeaturesHdpModuleFactoryProvider = factsAndFeaturesHdpModuleFactoryProvider;
    this.listingAttributionStateBuilderProvider = listingAttributionStateBuilderProvider;
    this.listingAttributionHdpModuleFactoryProvider = listingAttributionHdpModuleFactoryProvider;
    this.homeInsightsHdpModuleFactoryProvider = homeInsightsHdpModuleFactoryProvider;
    this.bdpPinnacleListingAttributionModuleFactoryProvider = bdpPinnacleListingAttributionModuleFactoryProvider;
    this.bdpPinnacleListingAttributionStateBuilderProvider = bdpPinnacleListingAttributionStateBuilderProvider;
    this.bdpCostsAndFeesStateBuilderProvider = bdpCostsAndFeesStateBuilderProvider;
    this.bdpCostsAndFeesModuleFactoryProvider = bdpCostsAndFeesModuleFactoryProvider;
    this.bdpStudentHousingBannerModuleFactoryProvider = bdpStudentHousingBannerModuleFactoryProvider;
    this.bdpUdpModuleFactoryProvider = bdpUdpModuleFactoryProvider;
    this.bdpUdpStateBuilderProvider = bdpUdpStateBuilderProvider;
  }

  /**
   * Each call asks all 29 providers again and builds a new BdpOrderedModulesStateBuilder, so two
   * calls give two builders. Whether those builders share dependency objects depends only on how
   * each provider is bound, for example scoped or unscoped. Java evaluates the arguments left to
   * right, so the providers are asked in field order. If one throws, the providers after it are
   * not called and no builder is made.
   */
  @Override
  public BdpOrderedModulesStateBuilder get() {
    // For example, if the fifth provider, for the web view state builder, throws, only the first
    // four have been resolved and the exception passes straight to the caller of get().
    return newInstance(bdpDataChipStateBuilderProvider.get(), bdpDataChipModuleFactoryProvider.get(), specialOffersStateBuilderProvider.get(), specialOffersHdpModuleTypeFactoryProvider.get(), webViewModuleStateBuilderProvider.get(), buildingExpirationBannerStateBuilderProvider.get(), buildingExpirationBannerModuleFactoryProvider.get(), housingConnectorStateBuilderProvider.get(), housingConnectorModuleFactoryProvider.get(), propertyDescriptionStateBuilderProvider.get(), propertyDescriptionModuleFactoryProvider.get(), buildingOfficeHoursStateBuilderProvider.get(), buildingOfficeHoursModuleFactoryProvider.get(), landlordPreferencesStateBuilderProvider.get(), landlordPreferencesHdpModuleTypeFactoryProvider.get(), keyFeaturesModuleFactoryProvider.get(), keyFeaturesStateBuilderProvider.get(), factsAndFeaturesStateBuilderProvider.get(), factsAndFeaturesHdpModuleFactoryProvider.get(), listingAttributionStateBuilderProvider.get(), listingAttributionHdpModuleFactoryProvider.get(), homeInsightsHdpModuleFactoryProvider.get(), bdpPinnacleListingAttributionModuleFactoryProvider.get(), bdpPinnacleListingAttributionStateBuilderProvider.get(), bdpCostsAndFeesStateBuilderProvider.get(), bdpCostsAndFeesModuleFactoryProvider.get(), bdpStudentHousingBannerModuleFactoryProvider.get(), bdpUdpModuleFactoryProvider.get(), bdpUdpStateBuilderProvider.get());
  }

  /**
   * Static entry point that matches the constructor, taking the same 29 providers in the same
   * order. It does no caching, so each call yields a separate factory.
   */
  public static BdpOrderedModulesStateBuilder_Factory create(
      Provider<BdpDataChipStateBuilder> bdpDataChipStateBuilderProvider,
      Provider<BdpDataChipModuleFactory> bdpDataChipModuleFactoryProvider,
      Provider<SpecialOffersStateBuilder> specialOffersStateBuilderProvider,
      Provider<SpecialOffersHdpModuleTypeFactory> specialOffersHdpModuleTypeFactoryProvider,
      Provider<BdpWebViewModuleStateBuilder> webViewModuleStateBuilderProvider,
      Provider<BuildingExpirationBannerStateBuilder> buildingExpirationBannerStateBuilderProvider,
      Provider<BuildingExpirationBannerModuleFactory> buildingExpirationBannerModuleFactoryProvider,
      Provider<HousingConnectorStateBuilder> housingConnectorStateBuilderProvider,
      Provider<HousingConnectorModuleFactory> housingConnectorModuleFactoryProvider,
      Provider<PropertyDescriptionStateBuilder> propertyDescriptionStateBuilderProvider,
      Provider<PropertyDescriptionModuleFactory> propertyDescriptionModuleFactoryProvider,
      Provider<BuildingOfficeHoursStateBuilder> buildingOfficeHoursStateBuilderProvider,
      Provider<BuildingOfficeHoursModuleFactory> buildingOfficeHoursModuleFactoryProvider,
      Provider<LandlordPreferencesStateBuilder> landlordPreferencesStateBuilderProvider,
      Provider<LandlordPreferencesHdpModuleTypeFactory> landlordPreferencesHdpModuleTypeFactoryProvider,
      Provider<KeyFeaturesModuleFactory> keyFeaturesModuleFactoryProvider,
      Provider<BdpKeyFeaturesStateBuilder> keyFeaturesStateBuilderProvider,
      Provider<RentalFactsAndFeaturesStateBuilder> factsAndFeaturesStateBuilderProvider,
      Provider<FactsAndFeaturesHdpModuleFactory> factsAndFeaturesHdpModuleFactoryProvider,
      Provider<RentalListingAttributionStateBuilder> listingAttributionStateBuilderProvider,
      Provider<BdpListingAttributionHdpModuleTypeFactory> listingAttributionHdpModuleFactoryProvider,
      Provider<HomeInsightsHdpModuleFactory> homeInsightsHdpModuleFactoryProvider,
      Provider<BdpPinnacleListingAttributionModuleFactory> bdpPinnacleListingAttributionModuleFactoryProvider,
      Provider<BdpPinnacleListingAttributionStateBuilder> bdpPinnacleListingAttributionStateBuilderProvider,
      Provider<BdpCostsAndFeesStateBuilder> bdpCostsAndFeesStateBuilderProvider,
      Provider<BdpCostsAndFeesModuleFactory> bdpCostsAndFeesModuleFactoryProvider,
      Provider<BdpStudentHousingBannerModuleFactory> bdpStudentHousingBannerModuleFactoryProvider,
      Provider<BdpUdpModuleFactory> bdpUdpModuleFactoryProvider,
      Provider<BdpUdpStateBuilder> bdpUdpStateBuilderProvider) {
    // Passes every provider straight through by position, and no provider is resolved at this
    // point.
    return new BdpOrderedModulesStateBuilder_Factory(bdpDataChipStateBuilderProvider, bdpDataChipModuleFactoryProvider, specialOffersStateBuilderProvider, specialOffersHdpModuleTypeFactoryProvider, webViewModuleStateBuilderProvider, buildingExpirationBannerStateBuilderProvider, buildingExpirationBannerModuleFactoryProvider, housingConnectorStateBuilderProvider, housingConnectorModuleFactoryProvider, propertyDescriptionStateBuilderProvider, propertyDescriptionModuleFactoryProvider, buildingOfficeHoursStateBuilderProvider, buildingOfficeHoursModuleFactoryProvider, landlordPreferencesStateBuilderProvider, landlordPreferencesHdpModuleTypeFactoryProvider, keyFeaturesModuleFactoryProvider, keyFeaturesStateBuilderProvider, factsAndFeaturesStateBuilderProvider, factsAndFeaturesHdpModuleFactoryProvider, listingAttributionStateBuilderProvider, listingAttributionHdpModuleFactoryProvider, homeInsightsHdpModuleFactoryProvider, bdpPinnacleListingAttributionModuleFactoryProvider, bdpPinnacleListingAttributionStateBuilderProvider, bdpCostsAndFeesStateBuilderProvider, bdpCostsAndFeesModuleFactoryProvider, bdpStudentHousingBannerModuleFactoryProvider, bdpUdpModuleFactoryProvider, bdpUdpStateBuilderProvider);
  }

  /**
   * Builds the state builder straight from ready instances, with no providers involved. It is the
   * single place where the argument list is mapped onto the BdpOrderedModulesStateBuilder
   * constructor, and get() reaches that constructor only through here.
   */
  public static BdpOrderedModulesStateBuilder newInstance(
      BdpDataChipStateBuilder bdpDataChipStateBuilder, BdpDataChipModuleFactory bdpDataChipModuleFactory,
      SpecialOffersStateBuilder specialOffersStateBuilder,
      SpecialOffersHdpModuleTypeFactory specialOffersHdpModuleTypeFactory,
      BdpWebViewModuleStateBuilder webViewModuleStateBuilder,
      BuildingExpirationBannerStateBuilder buildingExpirationBannerStateBuilder,
      BuildingExpirationBannerModuleFactory buildingExpirationBannerModuleFactory,
      HousingConnectorStateBuilder housingConnectorStateBuilder,
      HousingConnectorModuleFactory housingConnectorModuleFactory,
      PropertyDescriptionStateBuilder propertyDescriptionStateBuilder,
      PropertyDescriptionModuleFactory propertyDescriptionModuleFactory,
      BuildingOfficeHoursStateBuilder buildingOfficeHoursStateBuilder,
      BuildingOfficeHoursModuleFactory buildingOfficeHoursModuleFactory,
      LandlordPreferencesStateBuilder landlordPreferencesStateBuilder,
      LandlordPreferencesHdpModuleTypeFactory landlordPreferencesHdpModuleTypeFactory,
      KeyFeaturesModuleFactory keyFeaturesModuleFactory,
      BdpKeyFeaturesStateBuilder keyFeaturesStateBuilder,
      RentalFactsAndFeaturesStateBuilder factsAndFeaturesStateBuilder,
      FactsAndFeaturesHdpModuleFactory factsAndFeaturesHdpModuleFactory,
      RentalListingAttributionStateBuilder listingAttributionStateBuilder,
      BdpListingAttributionHdpModuleTypeFactory listingAttributionHdpModuleFactory,
      HomeInsightsHdpModuleFactory homeInsightsHdpModuleFactory,
      BdpPinnacleListingAttributionModuleFactory bdpPinnacleListingAttributionModuleFactory,
      BdpPinnacleListingAttributionStateBuilder bdpPinnacleListingAttributionStateBuilder,
      BdpCostsAndFeesStateBuilder bdpCostsAndFeesStateBuilder,
      BdpCostsAndFeesModuleFactory bdpCostsAndFeesModuleFactory,
      BdpStudentHousingBannerModuleFactory bdpStudentHousingBannerModuleFactory,
      BdpUdpModuleFactory bdpUdpModuleFactory, BdpUdpStateBuilder bdpUdpStateBuilder) {
    // Arguments go by position, so this order must match the BdpOrderedModulesStateBuilder
    // constructor parameter for parameter. Nothing is validated here, and a null passes through
    // unchanged.
    return new BdpOrderedModulesStateBuilder(bdpDataChipStateBuilder, bdpDataChipModuleFactory, specialOffersStateBuilder, specialOffersHdpModuleTypeFactory, webViewModuleStateBuilder, buildingExpirationBannerStateBuilder, buildingExpirationBannerModuleFactory, housingConnectorStateBuilder, housingConnectorModuleFactory, propertyDescriptionStateBuilder, propertyDescriptionModuleFactory, buildingOfficeHoursStateBuilder, buildingOfficeHoursModuleFactory, landlordPreferencesStateBuilder, landlordPreferencesHdpModuleTypeFactory, keyFeaturesModuleFactory, keyFeaturesStateBuilder, factsAndFeaturesStateBuilder, factsAndFeaturesHdpModuleFactory, listingAttributionStateBuilder, listingAttributionHdpModuleFactory, homeInsightsHdpModuleFactory, bdpPinnacleListingAttributionModuleFactory, bdpPinnacleListingAttributionStateBuilder, bdpCostsAndFeesStateBuilder, bdpCostsAndFeesModuleFactory, bdpStudentHousingBannerModuleFactory, bdpUdpModuleFactory, bdpUdpStateBuilder);
  }
}
