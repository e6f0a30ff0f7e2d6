/*
 * Supplies ForSaleOrderedHubListStateBuilder objects to dependency injection. It holds thirty-one
 * javax.inject providers and resolves them only when get() is called. Control runs from create or
 * the constructor, which capture the providers, through get(), which pulls one value from each
 * provider, into newInstance, which passes them by position to the
 * ForSaleOrderedHubListStateBuilder constructor. The dependencies are section state builders,
 * module factories, a contact form type builder and a ForSaleHdpExperiments object, which is
 * always passed last. The only state is the set of final provider references, and the thirty-one
 * values must keep the same order in all four argument lists.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forsale;

import com.galvedex.android.forsalehdp.domain.experimentation.ForSaleHdpExperiments;
import com.galvedex.android.forsalehdp.ui.builder.ForSaleAtAGlanceStateBuilder;
import com.galvedex.android.forsalehdp.ui.builder.ForSaleDataChipStateBuilder;
import com.galvedex.android.hdp.affordability.ui.AffordabilityModuleFactory;
import com.galvedex.android.hdp.affordability.ui.AffordabilityStateBuilder;
import com.galvedex.android.hdp.climatedata.ui.ClimateDataModuleFactory;
import com.galvedex.android.hdp.collections.ui.CollectionsStateBuilder;
import com.galvedex.android.hdp.commuter.ui.CommuterModuleFactory;
import com.galvedex.android.hdp.commuter.ui.CommuterStateBuilder;
import com.galvedex.android.hdp.descriptionhub.ui.DescriptionHubModuleFactory;
import com.galvedex.android.hdp.descriptionhub.ui.DescriptionHubStateBuilder;
import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesStateBuilder;
import com.galvedex.android.hdp.homemetrics.ui.HomeMetricsHubModuleFactory;
import com.galvedex.android.hdp.homemetrics.ui.HomeMetricsHubStateBuilder;
import com.galvedex.android.hdp.listingattribution.ui.ListingAttributionHubModuleFactory;
import com.galvedex.android.hdp.listingattribution.ui.ListingAttributionHubStateBuilder;
import com.galvedex.android.hdp.marketvalue.ui.MarketValueModuleFactory;
import com.galvedex.android.hdp.marketvalue.ui.MarketValueStateBuilder;
import com.galvedex.android.hdp.mlsattribution.ui.MlsAttributionHubStateBuilder;
import com.galvedex.android.hdp.mlsattribution.ui.MlsAttributionModuleFactory;
import com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertiesHdpModuleFactory;
import com.galvedex.android.hdp.neighborhood.ui.NeighborhoodModuleFactory;
import com.galvedex.android.hdp.neighborhood.ui.NeighborhoodStateBuilder;
import com.galvedex.android.hdp.openhouse.OpenHouseHubModuleFactory;
import com.galvedex.android.hdp.openhouse.OpenHouseStateBuilder;
import com.galvedex.android.hdp.pricehistory.ui.builder.PriceAndTaxHistoryStateBuilder;
import com.galvedex.android.hdp.pricehistory.ui.factory.PriceAndTaxHistoryModuleFactory;
import com.galvedex.android.hdp.quickview.ui.QuickViewModuleFactory;
import com.galvedex.android.hdp.refiestimate.ui.RefiDataChipModuleFactory;
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms.ContactFormModuleTypeBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends javax.inject Provider, so this factory can be handed
 * to anything that expects a Provider of ForSaleOrderedHubListStateBuilder.
 */
public final class ForSaleOrderedHubListStateBuilder_Factory implements Factory<ForSaleOrderedHubListStateBuilder> {
  /**
   * Each field holds an unresolved provider, so building the factory creates no section builder or
   * module factory. Every get() asks each provider again, and the binding behind it decides
   * whether the instance is fresh or shared.
   */
  private final Provider<ForSaleDataChipStateBuilder> dataChipStateBuilderProvider;

  /**
   * ForSaleRefinanceStateBuilder has no import because it lives in this same package, like the
   * builder this factory creates. It is passed in position two.
   */
  private final Provider<ForSaleRefinanceStateBuilder> forSaleRefinanceStateBuilderProvider;

  /**
   * The affordability state builder and its module factory are separate providers that reach the
   * builder in adjacent positions three and four. The description hub pair (six, seven) and the
   * home metrics pair (eight, nine) follow the same pattern.
   */
  private final Provider<AffordabilityStateBuilder> affordabilityStateBuilderProvider;

  private final Provider<AffordabilityModuleFactory> affordabilityModuleFactoryProvider;

  private final Provider<ForSaleAtAGlanceStateBuilder> atAGlanceStateBuilderProvider;

  private final Provider<DescriptionHubStateBuilder> descriptionHubStateBuilderProvider;

  private final Provider<DescriptionHubModuleFactory> descriptionHubModuleFactoryProvider;

  private final Provider<HomeMetricsHubStateBuilder> homeMetricsStateBuilderProvider;

  private final Provider<HomeMetricsHubModuleFactory> homeMetricsHubModuleFactoryProvider;

  /**
   * Facts and features, quick view, collections, nearby properties, the refinance data chip and
   * climate data each have only one provider here: either a state builder or a module factory, not
   * a pair.
   */
  private final Provider<FactsAndFeaturesStateBuilder> factsAndFeaturesStateBuilderProvider;

  private final Provider<QuickViewModuleFactory> quickViewModuleFactoryProvider;

  /**
   * Apart from the experiments provider, this is the only provider whose type is neither a state
   * builder nor a module factory. It is passed in position twelve.
   */
  private final Provider<ContactFormModuleTypeBuilder> contactFormModuleTypeBuilderProvider;

  private final Provider<ListingAttributionHubStateBuilder> listingAttributionHubStateBuilderProvider;

  private final Provider<ListingAttributionHubModuleFactory> listingAttributionHubModuleFactoryProvider;

  /**
   * The neighborhood state builder is in position fifteen but its module factory is in eighteen,
   * with the two open house providers between them. Edits must follow this exact order rather than
   * a grouped one.
   */
  private final Provider<NeighborhoodStateBuilder> neighborhoodStateBuilderProvider;

  private final Provider<OpenHouseStateBuilder> openHouseStateBuilderProvider;

  private final Provider<OpenHouseHubModuleFactory> openHouseHubModuleFactoryProvider;

  private final Provider<NeighborhoodModuleFactory> neighborhoodModuleFactoryProvider;

  /**
   * For price and tax history the module factory comes first (position nineteen) and the state
   * builder second (position twenty), the reverse of the other pairs.
   */
  private final Provider<PriceAndTaxHistoryModuleFactory> priceAndTaxHistoryModuleFactoryProvider;

  private final Provider<PriceAndTaxHistoryStateBuilder> priceAndTaxHistoryStateBuilderProvider;

  private final Provider<CollectionsStateBuilder> collectionsStateBuilderProvider;

  private final Provider<NearbyPropertiesHdpModuleFactory> nearbyPropertiesHdpModuleFactoryProvider;

  private final Provider<MarketValueStateBuilder> marketValueStateBuilderProvider;

  private final Provider<MarketValueModuleFactory> marketValueModuleFactoryProvider;

  private final Provider<CommuterStateBuilder> commuterStateBuilderProvider;

  private final Provider<CommuterModuleFactory> commuterModuleFactoryProvider;

  private final Provider<MlsAttributionHubStateBuilder> mlsAttributionHubStateBuilderProvider;

  private final Provider<MlsAttributionModuleFactory> mlsAttributionModuleFactoryProvider;

  /**
   * Its type, RefiDataChipModuleFactory, is distinct from the ForSaleRefinanceStateBuilder in
   * position two. This one is passed in position twenty-nine.
   */
  private final Provider<RefiDataChipModuleFactory> refinanceDataChipModuleFactoryProvider;

  private final Provider<ClimateDataModuleFactory> climateDataModuleFactoryProvider;

  /**
   * The experiments object is the final constructor argument, in position thirty-one, after every
   * section dependency.
   */
  private final Provider<ForSaleHdpExperiments> forSaleHdpExperimentsProvider;

  /**
   * Only assigns the thirty-one providers. No provider is called here, so wiring this factory into
   * the graph builds none of the section builders.
   */
  public ForSaleOrderedHubListStateBuilder_Factory(
      Provider<ForSaleDataChipStateBuilder> dataChipStateBuilderProvider,
      Provider<ForSaleRefinanceStateBuilder> forSaleRefinanceStateBuilderProvider,
      Provider<AffordabilityStateBuilder> affordabilityStateBuilderProvider,
      Provider<AffordabilityModuleFactory> affordabilityModuleFactoryProvider,
      Provider<ForSaleAtAGlanceStateBuilder> atAGlanceStateBuilderProvider,
      Provider<DescriptionHubStateBuilder> descriptionHubStateBuilderProvider,
      Provider<DescriptionHubModuleFactory> descriptionHubModuleFactoryProvider,
      Provider<HomeMetricsHubStateBuilder> homeMetricsStateBuilderProvider,
      Provider<HomeMetricsHubModuleFactory> homeMetricsHubModuleFactoryProvider,
      Provider<FactsAndFeaturesStateBuilder> factsAndFeaturesStateBuilderProvider,
      Provider<QuickViewModuleFactory> quickViewModuleFactoryProvider,
      Provider<ContactFormModuleTypeBuilder> contactFormModuleTypeBuilderProvider,
      Provider<ListingAttributionHubStateBuilder> listingAttributionHubStateBuilderProvider,
      Provider<ListingAttributionHubModuleFactory> listingAttributionHubModuleFactoryProvider,
      Provider<NeighborhoodStateBuilder> neighborhoodStateBuilderProvider,
      Provider<OpenHouseStateBuilder> openHouseStateBuilderProvider,
      Provider<OpenHouseHubModuleFactory> openHouseHubModuleFactoryProvider,
      Provider<NeighborhoodModuleFactory> neighborhoodModuleFactoryProvider,
      Provider<PriceAndTaxHistoryModuleFactory> priceAndTaxHistoryModuleFactoryProvider,
      Provider<PriceAndTaxHistoryStateBuilder> priceAndTaxHistoryStateBuilderProvider,
      Provider<CollectionsStateBuilder> collectionsStateBuilderProvider,
      Provider<NearbyPropertiesHdpModuleFactory> nearbyPropertiesHdpModuleFactoryProvider,
      Provider<MarketValueStateBuilder> marketValueStateBuilderProvider,
      Provider<MarketValueModuleFactory> marketValueModuleFactoryProvider,
      Provider<CommuterStateBuilder> commuterStateBuilderProvider,
      Provider<CommuterModuleFactory> commuterModuleFactoryProvider,
      Provider<MlsAttributionHubStateBuilder> mlsAttributionHubStateBuilderProvider,
      Provider<MlsAttributionModuleFactory> mlsAttributionModuleFactoryProvider,
      Provider<RefiDataChipModuleFactory> refinanceDataChipModuleFactoryProvider,
      Provider<ClimateDataModuleFactory> climateDataModuleFactoryProvider,
      Provider<ForSaleHdpExperiments> forSaleHdpExperimentsProvider) {
    // The assignments follow the parameter order, which keeps the field order equal to the
    // argument order used in get().
    this.dataChipStateBuilderProvider = dataChipStateBuilderProvider;
    this.forSaleRefinanceStateBuilderProvider = forSaleRefinanceStateBuilderProvider;
    this.affordabilityStateBuilderProvider = affordabilityStateBuilderProvider;
    this.affordabilityModuleFactoryProvider = affordabilityModuleFactoryProvider;
    this.atAGlanceStateBuilderProvider = atAGlanceStateBuilderProvider;
    this.descriptionHubStateBuilderProvider = descriptionHubStateBuilderProvider;
    this.descriptionHubModuleFactoryProvider = descriptionHubModuleFactoryProvider;
    this.homeMetricsStateBuilderProvider = homeMetricsStateBuilderProvider;
    this.homeMetricsHubModuleFactoryProvider = homeMetricsHubModuleFactoryProvider;
    this.factsAndFeaturesStateBuilderProvider = factsAndFeaturesStateBuilderProvider;
    this.quickViewModuleFactoryProvider = quickViewModuleFactoryProvider;
    this.contactFormModuleTypeBuilderProvider = contactFormModuleTypeBuilderProvider;
    this.listingAttributionHubStateBuilderProvider = listingAttributionHubStateBuilderProvider;
    this.listingAttributionHubModuleFactoryProvider = listingAttributionHubModuleFactoryProvider;
    this.neighborhoodStateBuilderProvider = neighborhoodStateBuilderProvider;
    this.openHouseStateBuilderProvider = openHouseStateBuilderProvider;
    this.openHouseHubModuleFactoryProvider = openHouseHubModuleFactoryProvider;
    this.neighborhoodModuleFactoryProvider = neighborhoodModuleFactoryProvider;
    this.priceAndTaxHistoryModuleFactoryProvider = priceAndTaxHistoryModuleFactoryProvider;
    this.priceAndTaxHistoryStateBuilderProvider = priceAndTaxHistoryStateBuilderProvider;
    this.collectionsStateBuilderProvider = collectionsStateBuilderProvider;
    this.nearbyPropertiesHdpModuleFactoryProvider = nearbyPropertiesHdpModuleFactoryProvider;
    this.marketValueStateBuilderProvider = marketValueStateBuilderProvider;
    this.marketValueModuleFactoryProvider = marketValueModuleFactoryProvider;
    this.commuterStateBuilderProvider = commuterStateBuilderProvider;
    this.commuterModuleFactoryProvider = commuterModuleFactoryProvider;
    this.mlsAttributionHubStateBuilderProvider = mlsAttributionHubStateBuilderProvider;
    this.mlsAttributionModuleFactoryProvider = mlsAttributionModuleFactoryProvider;
    this.refinanceDataChipModuleFactoryProvider = refinanceDataChipModuleFactoryProvider;
    this.climateDataModuleFactoryProvider = climateDataModuleFactoryProvider;
    this.forSaleHdpExperimentsProvider = forSaleHdpExperimentsProvider;
  }

  @Override
  public ForSaleOrderedHubListStateBuilder get() {
    // Java evaluates the arguments left to right, so this resolves the thirty-one providers in
    // field order and passes the results to newInstance, giving a new builder each call. For
    // example, two calls make sixty-two Provider.get() calls: with unscoped bindings the two
    // builders get separate dependency instances, while scoped bindings give both the same ones.
    // If a provider throws, evaluation stops at that argument and no builder is made.
    return newInstance(dataChipStateBuilderProvider.get(), forSaleRefinanceStateBuilderProvider.get(), affordabilityStateBuilderProvider.get(), affordabilityModuleFactoryProvider.get(), atAGlanceStateBuilderProvider.get(), descriptionHubStateBuilderProvider.get(), descriptionHubModuleFactoryProvider.get(), homeMetricsStateBuilderProvider.get(), homeMetricsHubModuleFactoryProvider.get(), factsAndFeaturesStateBuilderProvider.get(), quickViewModuleFactoryProvider.get(), contactFormModuleTypeBuilderProvider.get(), listingAttributionHubStateBuilderProvider.get(), listingAttributionHubModuleFactoryProvider.get(), neighborhoodStateBuilderProvider.get(), openHouseStateBuilderProvider.get(), openHouseHubModuleFactoryProvider.get(), neighborhoodModuleFactoryProvider.get(), priceAndTaxHistoryModuleFactoryProvider.get(), priceAndTaxHistoryStateBuilderProvider.get(), collectionsStateBuilderProvider.get(), nearbyPropertiesHdpModuleFactoryProvider.get(), marketValueStateBuilderProvider.get(), marketValueModuleFactoryProvider.get(), commuterStateBuilderProvider.get(), commuterModuleFactoryProvider.get(), mlsAttributionHubStateBuilderProvider.get(), mlsAttributionModuleFactoryProvider.get(), refinanceDataChipModuleFactoryProvider.get(), climateDataModuleFactoryProvider.get(), forSaleHdpExperimentsProvider.get());
  }

  /**
   * A static form of the constructor with the same parameter order. It only forwards the providers
   * and adds no caching or checks.
   */
  public static ForSaleOrderedHubListStateBuilder_Factory create(
      Provider<ForSaleDataChipStateBuilder> dataChipStateBuilderProvider,
      Provider<ForSaleRefinanceStateBuilder> forSaleRefinanceStateBuilderProvider,
      Provider<AffordabilityStateBuilder> affordabilityStateBuilderProvider,
      Provider<AffordabilityModuleFactory> affordabilityModuleFactoryProvider,
      Provider<ForSaleAtAGlanceStateBuilder> atAGlanceStateBuilderProvider,
      Provider<DescriptionHubStateBuilder> descriptionHubStateBuilderProvider,
      Provider<DescriptionHubModuleFactory> descriptionHubModuleFactoryProvider,
      Provider<HomeMetricsHubStateBuilder> homeMetricsStateBuilderProvider,
      Provider<HomeMetricsHubModuleFactory> homeMetricsHubModuleFactoryProvider,
      Provider<FactsAndFeaturesStateBuilder> factsAndFeaturesStateBuilderProvider,
      Provider<QuickViewModuleFactory> quickViewModuleFactoryProvider,
      Provider<ContactFormModuleTypeBuilder> contactFormModuleTypeBuilderProvider,
      Provider<ListingAttributionHubStateBuilder> listingAttributionHubStateBuilderProvider,
      Provider<ListingAttributionHubModuleFactory> listingAttributionHubModuleFactoryProvider,
      Provider<NeighborhoodStateBuilder> neighborhoodStateBuilderProvider,
      Provider<OpenHouseStateBuilder> openHouseStateBuilderProvider,
      Provider<OpenHouseHubModuleFactory> openHouseHubModuleFactoryProvider,
      Provider<NeighborhoodModuleFactory> neighborhoodModuleFactoryProvider,
      Provider<PriceAndTaxHistoryModuleFactory> priceAndTaxHistoryModuleFactoryProvider,
      Provider<PriceAndTaxHistoryStateBuilder> priceAndTaxHistoryStateBuilderProvider,
      Provider<CollectionsStateBuilder> collectionsStateBuilderProvider,
      Provider<NearbyPropertiesHdpModuleFactory> nearbyPropertiesHdpModuleFactoryProvider,
      Provider<MarketValueStateBuilder> marketValueStateBuilderProvider,
      Provider<MarketValueModuleFactory> marketValueModuleFactoryProvider,
      Provider<CommuterStateBuilder> commuterStateBuilderProvider,
      Provider<CommuterModuleFactory> commuterModuleFactoryProvider,
      Provider<MlsAttributionHubStateBuilder> mlsAttributionHubStateBuilderProvider,
      Provider<MlsAttributionModuleFactory> mlsAttributionModuleFactoryProvider,
      Provider<RefiDataChipModuleFactory> refinanceDataChipModuleFactoryProvider,
      Provider<ClimateDataModuleFactory> climateDataModuleFactoryProvider,
      Provider<ForSaleHdpExperiments> forSaleHdpExperimentsProvider) {
    // Passes the providers through unchanged and in the same order, so a factory from create
    // behaves exactly like one built with the constructor.
    return new ForSaleOrderedHubListStateBuilder_Factory(dataChipStateBuilderProvider, forSaleRefinanceStateBuilderProvider, affordabilityStateBuilderProvider, affordabilityModuleFactoryProvider, atAGlanceStateBuilderProvider, descriptionHubStateBuilderProvider, descriptionHubModuleFactoryProvider, homeMetricsStateBuilderProvider, homeMetricsHubModuleFactoryProvider, factsAndFeaturesStateBuilderProvider, quickViewModuleFactoryProvider, contactFormModuleTypeBuilderProvider, listingAttributionHubStateBuilderProvider, listingAttributionHubModuleFactoryProvider, neighborhoodStateBuilderProvider, openHouseStateBuilderProvider, openHouseHubModuleFactoryProvider, neighborhoodModuleFactoryProvider, priceAndTaxHistoryModuleFactoryProvider, priceAndTaxHistoryStateBuilderProvider, collectionsStateBuilderProvider, nearbyPropertiesHdpModuleFactoryProvider, marketValueStateBuilderProvider, marketValueModuleFactoryProvider, commuterStateBuilderProvider, commuterModuleFactoryProvider, mlsAttributionHubStateBuilderProvider, mlsAttributionModuleFactoryProvider, refinanceDataChipModuleFactoryProvider, climateDataModuleFactoryProvider, forSaleHdpExperimentsProvider);
  }

  /**
   * Builds the state builder from values already resolved, without touching any provider, so a
   * caller holding concrete dependencies can construct one directly. get() uses this method for
   * all construction.
   */
  public static ForSaleOrderedHubListStateBuilder newInstance(
      ForSaleDataChipStateBuilder dataChipStateBuilder,
      ForSaleRefinanceStateBuilder forSaleRefinanceStateBuilder,
      AffordabilityStateBuilder affordabilityStateBuilder,
      AffordabilityModuleFactory affordabilityModuleFactory,
      ForSaleAtAGlanceStateBuilder atAGlanceStateBuilder,
      DescriptionHubStateBuilder descriptionHubStateBuilder,
      DescriptionHubModuleFactory descriptionHubModuleFactory,
      HomeMetricsHubStateBuilder homeMetricsStateBuilder,
      HomeMetricsHubModuleFactory homeMetricsHubModuleFactory,
      FactsAndFeaturesStateBuilder factsAndFeaturesStateBuilder,
      QuickViewModuleFactory quickViewModuleFactory,
      ContactFormModuleTypeBuilder contactFormModuleTypeBuilder,
      ListingAttributionHubStateBuilder listingAttributionHubStateBuilder,
      ListingAttributionHubModuleFactory listingAttributionHubModuleFactory,
      NeighborhoodStateBuilder neighborhoodStateBuilder,
      OpenHouseStateBuilder openHouseStateBuilder,
      OpenHouseHubModuleFactory openHouseHubModuleFactory,
      NeighborhoodModuleFactory neighborhoodModuleFactory,
      PriceAndTaxHistoryModuleFactory priceAndTaxHistoryModuleFactory,
      PriceAndTaxHistoryStateBuilder priceAndTaxHistoryStateBuilder,
      CollectionsStateBuilder collectionsStateBuilder,
      NearbyPropertiesHdpModuleFactory nearbyPropertiesHdpModuleFactory,
      MarketValueStateBuilder marketValueStateBuilder,
      MarketValueModuleFactory marketValueModuleFactory,
      CommuterStateBuilder commuterStateBuilder,
      CommuterModuleFactory commuterModuleFactory,
      MlsAttributionHubStateBuilder mlsAttributionHubStateBuilder,
      MlsAttributionModuleFactory mlsAttributionModuleFactory,
      RefiDataChipModuleFactory refinanceDataChipModuleFactory,
      ClimateDataModuleFactory climateDataModuleFactory,
      ForSaleHdpExperiments forSaleHdpExperiments) {
    // The argument order here is the builder constructor's parameter order, and values are passed
    // purely by position. A change to that constructor's parameter list needs matching edits here,
    // in get(), in create and in the factory constructor.
    return new ForSaleOrderedHubListStateBuilder(dataChipStateBuilder, forSaleRefinanceStateBuilder, affordabilityStateBuilder, affordabilityModuleFactory, atAGlanceStateBuilder, descriptionHubStateBuilder, descriptionHubModuleFactory, homeMetricsStateBuilder, homeMetricsHubModuleFactory, factsAndFeaturesStateBuilder, quickViewModuleFactory, contactFormModuleTypeBuilder, listingAttributionHubStateBuilder, listingAttributionHubModuleFactory, neighborhoodStateBuilder, openHouseStateBuilder, openHouseHubModuleFactory, neighborhoodModuleFactory, priceAndTaxHistoryModuleFactory, priceAndTaxHistoryStateBuilder, collectionsStateBuilder, nearbyPropertiesHdpModuleFactory, marketValueStateBuilder, marketValueModuleFactory, commuterStateBuilder, commuterModuleFactory, mlsAttributionHubStateBuilder, mlsAttributionModuleFactory, refinanceDataChipModuleFactory, climateDataModuleFactory, forSaleHdpExperiments);
  }
}
