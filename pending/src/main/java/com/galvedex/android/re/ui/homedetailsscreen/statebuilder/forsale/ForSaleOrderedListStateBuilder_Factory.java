/*
 * Assembles a ForSaleOrderedListStateBuilder from eighteen collaborators, each supplied through a
 * javax.inject Provider, as a Dagger Factory. The providers are handed in once, through create or
 * the constructor, and kept in final fields. Nothing is resolved until get() runs. Each get() call
 * asks every provider for a value in declaration order and feeds the results to newInstance, the
 * only place the builder's constructor is called. newInstance can also be called directly with
 * ready-made instances, which skips the providers altogether.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forsale;

import com.galvedex.android.forsalehdp.domain.experimentation.ForSaleHdpExperiments;
import com.galvedex.android.forsalehdp.ui.builder.ForSaleAtAGlanceStateBuilder;
import com.galvedex.android.forsalehdp.ui.builder.ForSaleDataChipStateBuilder;
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceModuleFactory;
import com.galvedex.android.hdp.description.ui.PropertyDescriptionModuleFactory;
import com.galvedex.android.hdp.description.ui.PropertyDescriptionStateBuilder;
import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesHdpModuleFactory;
import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesStateBuilder;
import com.galvedex.android.hdp.homeinsights.ui.HomeInsightsHdpModuleFactory;
import com.galvedex.android.hdp.homemetrics.ui.ForSaleHomeMetricsModuleFactory;
import com.galvedex.android.hdp.listingattribution.ui.ListingAttributionHdpModuleFactory;
import com.galvedex.android.hdp.listingattribution.ui.ListingAttributionStateBuilder;
import com.galvedex.android.hdp.openhouse.OpenHouseHdpModuleFactory;
import com.galvedex.android.hdp.openhouse.OpenHouseStateBuilder;
import com.galvedex.android.hdp.refiestimate.ui.RefiDataChipModuleFactory;
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms.ContactFormModuleTypeBuilderImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds one Provider per constructor argument of ForSaleOrderedListStateBuilder. The fields never
 * change after construction, so one factory can serve any number of get() calls.
 */
public final class ForSaleOrderedListStateBuilder_Factory implements Factory<ForSaleOrderedListStateBuilder> {
  /**
   * Each field stores a Provider rather than the value it yields. Whatever the bound Provider does
   * on get(), such as returning a shared instance or a new one, therefore carries through to every
   * builder made here.
   */
  private final Provider<ForSaleDataChipStateBuilder> dataChipStateBuilderProvider;

  private final Provider<ForSaleHdpWebViewStateBuilder> webViewStateBuilderProvider;

  private final Provider<ForSaleAtAGlanceStateBuilder> atAGlanceStateBuilderProvider;

  /**
   * Ten of the eighteen collaborators come as a state builder and module factory pair for the same
   * section: AtAGlance, OpenHouse, ListingAttribution, FactsAndFeatures and PropertyDescription.
   * Each half of a pair is a separate provider and must be bound on its own.
   */
  private final Provider<AtAGlanceModuleFactory> atAGlanceModuleFactoryProvider;

  private final Provider<OpenHouseStateBuilder> openHouseStateBuilderProvider;

  private final Provider<OpenHouseHdpModuleFactory> openHouseHdpModuleFactoryProvider;

  private final Provider<ListingAttributionStateBuilder> listingAttributionStateBuilderProvider;

  private final Provider<ListingAttributionHdpModuleFactory> listingAttributionHdpModuleFactoryProvider;

  private final Provider<FactsAndFeaturesStateBuilder> factsAndFeaturesStateBuilderProvider;

  private final Provider<FactsAndFeaturesHdpModuleFactory> factsAndFeaturesHdpModuleFactoryProvider;

  private final Provider<ContactFormModuleTypeBuilderImpl> contactFormModuleTypeBuilderProvider;

  private final Provider<HomeInsightsHdpModuleFactory> homeInsightsHdpModuleFactoryProvider;

  private final Provider<ForSaleHomeMetricsModuleFactory> homeMetricsHdpModuleFactoryProvider;

  private final Provider<PropertyDescriptionStateBuilder> propertyDescriptionStateBuilderProvider;

  private final Provider<PropertyDescriptionModuleFactory> propertyDescriptionModuleFactoryProvider;

  /**
   * Typed as ForSaleRefinanceStateBuilder, not the Impl class built by
   * ForSaleRefinanceStateBuilderImpl_Factory. The caller of create must therefore supply a
   * provider for this exact type.
   */
  private final Provider<ForSaleRefinanceStateBuilder> forSaleRefinanceStateBuilderProvider;

  /**
   * Fetched on every get(), so each builder gets whatever experiments object the provider returns
   * at that moment. No value is captured when this factory is made.
   */
  private final Provider<ForSaleHdpExperiments> forSaleHdpExperimentsProvider;

  private final Provider<RefiDataChipModuleFactory> refinanceDataChipModuleFactoryProvider;

  /**
   * Only stores the providers and calls none of them. This keeps construction cheap and defers
   * resolving dependencies until a builder is actually requested.
   */
  public ForSaleOrderedListStateBuilder_Factory(
      Provider<ForSaleDataChipStateBuilder> dataChipStateBuilderProvider,
      Provider<ForSaleHdpWebViewStateBuilder> webViewStateBuilderProvider,
      Provider<ForSaleAtAGlanceStateBuilder> atAGlanceStateBuilderProvider,
      Provider<AtAGlanceModuleFactory> atAGlanceModuleFactoryProvider,
      Provider<OpenHouseStateBuilder> openHouseStateBuilderProvider,
      Provider<OpenHouseHdpModuleFactory> openHouseHdpModuleFactoryProvider,
      Provider<ListingAttributionStateBuilder> listingAttributionStateBuilderProvider,
      Provider<ListingAttributionHdpModuleFactory> listingAttributionHdpModuleFactoryProvider,
      Provider<FactsAndFeaturesStateBuilder> factsAndFeaturesStateBuilderProvider,
      Provider<FactsAndFeaturesHdpModuleFactory> factsAndFeaturesHdpModuleFactoryProvider,
      Provider<ContactFormModuleTypeBuilderImpl> contactFormModuleTypeBuilderProvider,
      Provider<HomeInsightsHdpModuleFactory> homeInsightsHdpModuleFactoryProvider,
      Provider<ForSaleHomeMetricsModuleFactory> homeMetricsHdpModuleFactoryProvider,
      Provider<PropertyDescriptionStateBuilder> propertyDescriptionStateBuilderProvider,
      Provider<PropertyDescriptionModuleFactory> propertyDescriptionModuleFactoryProvider,
      Provider<ForSaleRefinanceStateBuilder> forSaleRefinanceStateBuilderProvider,
      Provider<ForSaleHdpExperiments> forSaleHdpExperimentsProvider,
      Provider<RefiDataChipModuleFactory> refinanceDataChipModuleFactoryProvider) {
    this.dataChipStateBuilderProvider = dataChipStateBuilderProvider;
    this.webViewStateBuilderProvider = webViewStateBuilderProvider;
    this.atAGlanceStateBuilderProvider = atAGlanceStateBuilderProvider;
    this.atAGlanceModuleFactoryProvider = atAGlanceModuleFactoryProvider;
    this.openHouseStateBuilderProvider = openHouseStateBuilderProvider;
    this.openHouseHdpModuleFactoryProvider = openHouseHdpModuleFactoryProvider;
    this.listingAttributionStateBuilderProvider = listingAttributionStateBuilderProvider;
    this.listingAttributionHdpModuleFactoryProvider = listingAttributionHdpModuleFactoryProvider;
    this.factsAndFeaturesStateBuilderProvider = factsAndFeaturesStateBuilderProvider;
    this.factsAndFeaturesHdpModuleFactoryProvider = factsAndFeaturesHdpModuleFactoryProvider;
    this.contactFormModuleTypeBuilderProvider = contactFormModuleTypeBuilderProvider;
    this.homeInsightsHdpModuleFactoryProvider = homeInsightsHdpModuleFactoryProvider;
    this.homeMetricsHdpModuleFactoryProvider = homeMetricsHdpModuleFactoryProvider;
    this.propertyDescriptionStateBuilderProvider = propertyDescriptionStateBuilderProvider;
    this.propertyDescriptionModuleFactoryProvider = propertyDescriptionModuleFactoryProvider;
    this.forSaleRefinanceStateBuilderProvider = forSaleRefinanceStateBuilderProvider;
    this.forSaleHdpExperimentsProvider = forSaleHdpExperimentsProvider;
    this.refinanceDataChipModuleFactoryProvider = refinanceDataChipModuleFactoryProvider;
  }

  @Override
  public ForSaleOrderedListStateBuilder get() {
    // Resolves the eighteen providers left to right with one get() each, then builds through
    // newInstance. Java evaluates arguments in that order, so if a provider throws, the providers
    // after it are never asked and no builder is returned. Two calls give two separate
    // ForSaleOrderedListStateBuilder objects, which may still share collaborators if their
    // providers return shared instances.
    return newInstance(dataChipStateBuilderProvider.get(), webViewStateBuilderProvider.get(), atAGlanceStateBuilderProvider.get(), atAGlanceModuleFactoryProvider.get(), openHouseStateBuilderProvider.get(), openHouseHdpModuleFactoryProvider.get(), listingAttributionStateBuilderProvider.get(), listingAttributionHdpModuleFactoryProvider.get(), factsAndFeaturesStateBuilderProvider.get(), factsAndFeaturesHdpModuleFactoryProvider.get(), contactFormModuleTypeBuilderProvider.get(), homeInsightsHdpModuleFactoryProvider.get(), homeMetricsHdpModuleFactoryProvider.get(), propertyDescriptionStateBuilderProvider.get(), propertyDescriptionModuleFactoryProvider.get(), forSaleRefinanceStateBuilderProvider.get(), forSaleHdpExperimentsProvider.get(), refinanceDataChipModuleFactoryProvider.get());
  }

  /**
   * Static entry point used to wire this factory; it does the same as the public constructor and
   * adds no checks. A null provider therefore surfaces only as a NullPointerException when get()
   * dereferences it.
   */
  public static ForSaleOrderedListStateBuilder_Factory create(
      Provider<ForSaleDataChipStateBuilder> dataChipStateBuilderProvider,
      Provider<ForSaleHdpWebViewStateBuilder> webViewStateBuilderProvider,
      Provider<ForSaleAtAGlanceStateBuilder> atAGlanceStateBuilderProvider,
      Provider<AtAGlanceModuleFactory> atAGlanceModuleFactoryProvider,
      Provider<OpenHouseStateBuilder> openHouseStateBuilderProvider,
      Provider<OpenHouseHdpModuleFactory> openHouseHdpModuleFactoryProvider,
      Provider<ListingAttributionStateBuilder> listingAttributionStateBuilderProvider,
      Provider<ListingAttributionHdpModuleFactory> listingAttributionHdpModuleFactoryProvider,
      Provider<FactsAndFeaturesStateBuilder> factsAndFeaturesStateBuilderProvider,
      Provider<FactsAndFeaturesHdpModuleFactory> factsAndFeaturesHdpModuleFactoryProvider,
      Provider<ContactFormModuleTypeBuilderImpl> contactFormModuleTypeBuilderProvider,
      Provider<HomeInsightsHdpModuleFactory> homeInsightsHdpModuleFactoryProvider,
      Provider<ForSaleHomeMetricsModuleFactory> homeMetricsHdpModuleFactoryProvider,
      Provider<PropertyDescriptionStateBuilder> propertyDescriptionStateBuilderProvider,
      Provider<PropertyDescriptionModuleFactory> propertyDescriptionModuleFactoryProvider,
      Provider<ForSaleRefinanceStateBuilder> forSaleRefinanceStateBuilderProvider,
      Provider<ForSaleHdpExperiments> forSaleHdpExperimentsProvider,
      Provider<RefiDataChipModuleFactory> refinanceDataChipModuleFactoryProvider) {
    // Passes the providers on in the order they were declared, because the constructor matches
    // them by position, not by name.
    return new ForSaleOrderedListStateBuilder_Factory(dataChipStateBuilderProvider, webViewStateBuilderProvider, atAGlanceStateBuilderProvider, atAGlanceModuleFactoryProvider, openHouseStateBuilderProvider, openHouseHdpModuleFactoryProvider, listingAttributionStateBuilderProvider, listingAttributionHdpModuleFactoryProvider, factsAndFeaturesStateBuilderProvider, factsAndFeaturesHdpModuleFactoryProvider, contactFormModuleTypeBuilderProvider, homeInsightsHdpModuleFactoryProvider, homeMetricsHdpModuleFactoryProvider, propertyDescriptionStateBuilderProvider, propertyDescriptionModuleFactoryProvider, forSaleRefinanceStateBuilderProvider, forSaleHdpExperimentsProvider, refinanceDataChipModuleFactoryProvider);
  }

  /**
   * Builds the state builder straight from finished collaborators, for callers that hold instances
   * rather than providers. Values pass through in the order received without null checks, so each
   * reaches the ForSaleOrderedListStateBuilder constructor exactly as given.
   */
  public static ForSaleOrderedListStateBuilder newInstance(
      ForSaleDataChipStateBuilder dataChipStateBuilder, ForSaleHdpWebViewStateBuilder webViewStateBuilder,
      ForSaleAtAGlanceStateBuilder atAGlanceStateBuilder,
      AtAGlanceModuleFactory atAGlanceModuleFactory,
      OpenHouseStateBuilder openHouseStateBuilder,
      OpenHouseHdpModuleFactory openHouseHdpModuleFactory,
      ListingAttributionStateBuilder listingAttributionStateBuilder,
      ListingAttributionHdpModuleFactory listingAttributionHdpModuleFactory,
      FactsAndFeaturesStateBuilder factsAndFeaturesStateBuilder,
      FactsAndFeaturesHdpModuleFactory factsAndFeaturesHdpModuleFactory,
      ContactFormModuleTypeBuilderImpl contactFormModuleTypeBuilder,
      HomeInsightsHdpModuleFactory homeInsightsHdpModuleFactory,
      ForSaleHomeMetricsModuleFactory homeMetricsHdpModuleFactory,
      PropertyDescriptionStateBuilder propertyDescriptionStateBuilder,
      PropertyDescriptionModuleFactory propertyDescriptionModuleFactory,
      ForSaleRefinanceStateBuilder forSaleRefinanceStateBuilder,
      ForSaleHdpExperiments forSaleHdpExperiments,
      RefiDataChipModuleFactory refinanceDataChipModuleFactory) {
    return new ForSaleOrderedListStateBuilder(dataChipStateBuilder, webViewStateBuilder, atAGlanceStateBuilder, atAGlanceModuleFactory, openHouseStateBuilder, openHouseHdpModuleFactory, listingAttributionStateBuilder, listingAttributionHdpModuleFactory, factsAndFeaturesStateBuilder, factsAndFeaturesHdpModuleFactory, contactFormModuleTypeBuilder, homeInsightsHdpModuleFactory, homeMetricsHdpModuleFactory, propertyDescriptionStateBuilder, propertyDescriptionModuleFactory, forSaleRefinanceStateBuilder, forSaleHdpExperiments, refinanceDataChipModuleFactory);
  }
}
