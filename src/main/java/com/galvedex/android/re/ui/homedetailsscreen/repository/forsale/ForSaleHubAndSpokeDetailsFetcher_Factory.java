/*
 * Supplies ForSaleHubAndSpokeDetailsFetcher instances to Dagger from fourteen providers, one for
 * each constructor argument. The constructor and create only store the providers. get asks each
 * provider for a value when it is called and passes the fourteen values to newInstance, which
 * hands them unchanged to the fetcher's constructor. Unlike the ForSaleDetailsFetcher factory, it
 * takes a ForSaleHubAndSpokeDomainBuilder, a FavoriteHomeManagerInterface and a
 * DefaultHdpEventHandler, and it orders its parameters differently. Each get builds a new fetcher,
 * and whether its dependencies are shared depends on how each provider is bound.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.forsale;

import com.galvedex.android.forsalehdp.data.domain.builder.ForSaleHubAndSpokeDomainBuilder;
import com.galvedex.android.forsalehdp.domain.experimentation.ForSaleHdpExperiments;
import com.galvedex.android.hdp.favorites.FavoriteStateManager;
import com.galvedex.android.hdp.framework.data.ApolloQueryIssuer;
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository;
import com.galvedex.android.hdp.hidehomes.HideHomeManager;
import com.galvedex.android.hdp.streetview.StreetViewManager;
import com.galvedex.android.re.ui.compose.hdp.state.HdpVariantConverter;
import com.galvedex.android.re.ui.homedetailsscreen.analytics.HdpAnalyticsUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.event.DefaultHdpEventHandler;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpTelemetryUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.PropertyTagsUseCase;
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The class is final and holds nothing but the fourteen provider references, which are set once
 * and never reassigned. The same factory can therefore serve repeated get calls.
 */
public final class ForSaleHubAndSpokeDetailsFetcher_Factory implements Factory<ForSaleHubAndSpokeDetailsFetcher> {
  private final Provider<HdpVariantConverter> hdpVariantConverterProvider;

  private final Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider;

  private final Provider<ForSaleHdpExperiments> forSaleHdpExperimentsProvider;

  private final Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider;

  private final Provider<HdpRepository> hdpRepositoryProvider;

  private final Provider<FavoriteStateManager> favoriteStateManagerProvider;

  private final Provider<HideHomeManager> hideHomeManagerProvider;

  private final Provider<StreetViewManager> streetViewManagerProvider;

  private final Provider<ApolloQueryIssuer> apolloQueryIssuerProvider;

  private final Provider<HdpTelemetryUseCase> hdpTelemetryUseCaseProvider;

  /**
   * This field is named forSaleDomainBuilderProvider but holds a provider of
   * ForSaleHubAndSpokeDomainBuilder. The same name is used in the constructor, in create and in
   * newInstance.
   */
  private final Provider<ForSaleHubAndSpokeDomainBuilder> forSaleDomainBuilderProvider;

  private final Provider<PropertyTagsUseCase> propertyTagsUseCaseProvider;

  /**
   * The field is typed to FavoriteHomeManagerInterface, so the fetcher receives whatever
   * implementation the component binds to that interface. It is separate from
   * favoriteStateManagerProvider, and both are passed to the fetcher.
   */
  private final Provider<FavoriteHomeManagerInterface> favoriteHomeManagerProvider;

  /**
   * The field is typed to the concrete DefaultHdpEventHandler class rather than an interface, so
   * the component must be able to provide that class itself.
   */
  private final Provider<DefaultHdpEventHandler> hdpUserEventHandlerProvider;

  /**
   * Parameters arrive in the fetcher constructor's order, which begins with the variant converter
   * and the mortgage chip use case rather than the repository. The body only copies the parameters
   * into fields, so a null provider is not noticed until get calls it.
   */
  public ForSaleHubAndSpokeDetailsFetcher_Factory(
      Provider<HdpVariantConverter> hdpVariantConverterProvider,
      Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider,
      Provider<ForSaleHdpExperiments> forSaleHdpExperimentsProvider,
      Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider,
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<FavoriteStateManager> favoriteStateManagerProvider,
      Provider<HideHomeManager> hideHomeManagerProvider,
      Provider<StreetViewManager> streetViewManagerProvider,
      Provider<ApolloQueryIssuer> apolloQueryIssuerProvider,
      Provider<HdpTelemetryUseCase> hdpTelemetryUseCaseProvider,
      Provider<ForSaleHubAndSpokeDomainBuilder> forSaleDomainBuilderProvider,
      Provider<PropertyTagsUseCase> propertyTagsUseCaseProvider,
      Provider<FavoriteHomeManagerInterface> favoriteHomeManagerProvider,
      Provider<DefaultHdpEventHandler> hdpUserEventHandlerProvider) {
    this.hdpVariantConverterProvider = hdpVariantConverterProvider;
    this.affordabilityEstimateBasedMortgageChipUseCaseProvider = affordabilityEstimateBasedMortgageChipUseCaseProvider;
    this.forSaleHdpExperimentsProvider = forSaleHdpExperimentsProvider;
    this.hdpAnalyticsUseCaseProvider = hdpAnalyticsUseCaseProvider;
    this.hdpRepositoryProvider = hdpRepositoryProvider;
    this.favoriteStateManagerProvider = favoriteStateManagerProvider;
    this.hideHomeManagerProvider = hideHomeManagerProvider;
    this.streetViewManagerProvider = streetViewManagerProvider;
    this.apolloQueryIssuerProvider = apolloQueryIssuerProvider;
    this.hdpTelemetryUseCaseProvider = hdpTelemetryUseCaseProvider;
    this.forSaleDomainBuilderProvider = forSaleDomainBuilderProvider;
    this.propertyTagsUseCaseProvider = propertyTagsUseCaseProvider;
    this.favoriteHomeManagerProvider = favoriteHomeManagerProvider;
    this.hdpUserEventHandlerProvider = hdpUserEventHandlerProvider;
  }

  @Override
  public ForSaleHubAndSpokeDetailsFetcher get() {
    // Providers are asked left to right, in newInstance's parameter order. If any provider throws,
    // the later ones are not called and no fetcher is created.
    return newInstance(hdpVariantConverterProvider.get(), affordabilityEstimateBasedMortgageChipUseCaseProvider.get(), forSaleHdpExperimentsProvider.get(), hdpAnalyticsUseCaseProvider.get(), hdpRepositoryProvider.get(), favoriteStateManagerProvider.get(), hideHomeManagerProvider.get(), streetViewManagerProvider.get(), apolloQueryIssuerProvider.get(), hdpTelemetryUseCaseProvider.get(), forSaleDomainBuilderProvider.get(), propertyTagsUseCaseProvider.get(), favoriteHomeManagerProvider.get(), hdpUserEventHandlerProvider.get());
  }

  /**
   * Does the same as the constructor: it stores the fourteen providers without asking any of them
   * for a value.
   */
  public static ForSaleHubAndSpokeDetailsFetcher_Factory create(
      Provider<HdpVariantConverter> hdpVariantConverterProvider,
      Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider,
      Provider<ForSaleHdpExperiments> forSaleHdpExperimentsProvider,
      Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider,
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<FavoriteStateManager> favoriteStateManagerProvider,
      Provider<HideHomeManager> hideHomeManagerProvider,
      Provider<StreetViewManager> streetViewManagerProvider,
      Provider<ApolloQueryIssuer> apolloQueryIssuerProvider,
      Provider<HdpTelemetryUseCase> hdpTelemetryUseCaseProvider,
      Provider<ForSaleHubAndSpokeDomainBuilder> forSaleDomainBuilderProvider,
      Provider<PropertyTagsUseCase> propertyTagsUseCaseProvider,
      Provider<FavoriteHomeManagerInterface> favoriteHomeManagerProvider,
      Provider<DefaultHdpEventHandler> hdpUserEventHandlerProvider) {
    return new ForSaleHubAndSpokeDetailsFetcher_Factory(hdpVariantConverterProvider, affordabilityEstimateBasedMortgageChipUseCaseProvider, forSaleHdpExperimentsProvider, hdpAnalyticsUseCaseProvider, hdpRepositoryProvider, favoriteStateManagerProvider, hideHomeManagerProvider, streetViewManagerProvider, apolloQueryIssuerProvider, hdpTelemetryUseCaseProvider, forSaleDomainBuilderProvider, propertyTagsUseCaseProvider, favoriteHomeManagerProvider, hdpUserEventHandlerProvider);
  }

  /**
   * Lets a caller build the fetcher from dependencies that are already resolved, without Dagger.
   * The arguments go straight to the constructor without any checks, and each call makes a new
   * fetcher.
   */
  public static ForSaleHubAndSpokeDetailsFetcher newInstance(
      HdpVariantConverter hdpVariantConverter,
      AffordabilityEstimateBasedMortgageChipUseCase affordabilityEstimateBasedMortgageChipUseCase,
      ForSaleHdpExperiments forSaleHdpExperiments, HdpAnalyticsUseCase hdpAnalyticsUseCase,
      HdpRepository hdpRepository, FavoriteStateManager favoriteStateManager,
      HideHomeManager hideHomeManager, StreetViewManager streetViewManager,
      ApolloQueryIssuer apolloQueryIssuer, HdpTelemetryUseCase hdpTelemetryUseCase,
      ForSaleHubAndSpokeDomainBuilder forSaleDomainBuilder, PropertyTagsUseCase propertyTagsUseCase,
      FavoriteHomeManagerInterface favoriteHomeManager,
      DefaultHdpEventHandler hdpUserEventHandler) {
    return new ForSaleHubAndSpokeDetailsFetcher(hdpVariantConverter, affordabilityEstimateBasedMortgageChipUseCase, forSaleHdpExperiments, hdpAnalyticsUseCase, hdpRepository, favoriteStateManager, hideHomeManager, streetViewManager, apolloQueryIssuer, hdpTelemetryUseCase, forSaleDomainBuilder, propertyTagsUseCase, favoriteHomeManager, hdpUserEventHandler);
  }
}
