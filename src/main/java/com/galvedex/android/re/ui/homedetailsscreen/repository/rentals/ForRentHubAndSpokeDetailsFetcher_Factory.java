/*
 * Creates ForRentHubAndSpokeDetailsFetcher objects for Dagger from twelve providers. This set of
 * dependencies differs from the building fetcher factories above: it includes a variant converter,
 * a hide-home manager, a feature-flag manager, a rental HDP domain builder, HDP telemetry and
 * analytics use cases, a property-tags use case and a rental contact-form repository. The
 * constructor and create() only record the providers. get() resolves each one once and forwards
 * the values through newInstance, so every call returns a new fetcher.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.rentals;

import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.hdp.favorites.FavoriteStateManager;
import com.galvedex.android.hdp.framework.data.ApolloQueryIssuer;
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository;
import com.galvedex.android.hdp.hidehomes.HideHomeManager;
import com.galvedex.android.hdp.streetview.StreetViewManager;
import com.galvedex.android.re.ui.compose.hdp.state.HdpVariantConverter;
import com.galvedex.android.re.ui.homedetailsscreen.analytics.HdpAnalyticsUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpTelemetryUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.PropertyTagsUseCase;
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.RentalContactFormRepository;
import com.galvedex.android.rentalhdp.domainbuilder.RentalHdpDomainBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory so the injector can use it as the Provider of
 * ForRentHubAndSpokeDetailsFetcher; all of its fields are final and are set only in the
 * constructor.
 */
public final class ForRentHubAndSpokeDetailsFetcher_Factory implements Factory<ForRentHubAndSpokeDetailsFetcher> {
  /**
   * Providers are not queried until get() runs, so building this factory triggers no dependency
   * construction and a null provider fails only at the first get() call.
   */
  private final Provider<HdpVariantConverter> hdpVariantConverterProvider;

  private final Provider<HdpRepository> hdpRepositoryProvider;

  private final Provider<FavoriteStateManager> favoriteStateManagerProvider;

  private final Provider<HideHomeManager> hideHomeManagerProvider;

  private final Provider<StreetViewManager> streetViewManagerProvider;

  private final Provider<ApolloQueryIssuer> apolloQueryIssuerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Supplies the RentalHdpDomainBuilder that becomes the eighth constructor argument, named
   * builder in newInstance.
   */
  private final Provider<RentalHdpDomainBuilder> propertyDomainBuilderProvider;

  private final Provider<HdpTelemetryUseCase> hdpTelemetryUseCaseProvider;

  private final Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider;

  private final Provider<PropertyTagsUseCase> propertyTagsUseCaseProvider;

  /**
   * Last provider queried by get(); its RentalContactFormRepository value becomes the twelfth and
   * final constructor argument.
   */
  private final Provider<RentalContactFormRepository> contactFormRepositoryProvider;

  /**
   * Takes the twelve providers in the same order used by create() and newInstance; adding a
   * dependency means updating that order in all four places together.
   */
  public ForRentHubAndSpokeDetailsFetcher_Factory(
      Provider<HdpVariantConverter> hdpVariantConverterProvider,
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<FavoriteStateManager> favoriteStateManagerProvider,
      Provider<HideHomeManager> hideHomeManagerProvider,
      Provider<StreetViewManager> streetViewManagerProvider,
      Provider<ApolloQueryIssuer> apolloQueryIssuerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<RentalHdpDomainBuilder> propertyDomainBuilderProvider,
      Provider<HdpTelemetryUseCase> hdpTelemetryUseCaseProvider,
      Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider,
      Provider<PropertyTagsUseCase> propertyTagsUseCaseProvider,
      Provider<RentalContactFormRepository> contactFormRepositoryProvider) {
    this.hdpVariantConverterProvider = hdpVariantConverterProvider;
    this.hdpRepositoryProvider = hdpRepositoryProvider;
    this.favoriteStateManagerProvider = favoriteStateManagerProvider;
    this.hideHomeManagerProvider = hideHomeManagerProvider;
    this.streetViewManagerProvider = streetViewManagerProvider;
    this.apolloQueryIssuerProvider = apolloQueryIssuerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.propertyDomainBuilderProvider = propertyDomainBuilderProvider;
    this.hdpTelemetryUseCaseProvider = hdpTelemetryUseCaseProvider;
    this.hdpAnalyticsUseCaseProvider = hdpAnalyticsUseCaseProvider;
    this.propertyTagsUseCaseProvider = propertyTagsUseCaseProvider;
    this.contactFormRepositoryProvider = contactFormRepositoryProvider;
  }

  /**
   * Queries every provider again on each call, so two calls produce two fetchers, each built from
   * whatever its providers return at that moment.
   */
  @Override
  public ForRentHubAndSpokeDetailsFetcher get() {
    // Arguments are evaluated left to right, so hdpVariantConverterProvider is asked first and
    // contactFormRepositoryProvider last, matching the parameter positions of newInstance.
    return newInstance(hdpVariantConverterProvider.get(), hdpRepositoryProvider.get(), favoriteStateManagerProvider.get(), hideHomeManagerProvider.get(), streetViewManagerProvider.get(), apolloQueryIssuerProvider.get(), featureFlagManagerProvider.get(), propertyDomainBuilderProvider.get(), hdpTelemetryUseCaseProvider.get(), hdpAnalyticsUseCaseProvider.get(), propertyTagsUseCaseProvider.get(), contactFormRepositoryProvider.get());
  }

  /**
   * Static factory method that forwards its twelve providers unchanged to the constructor.
   */
  public static ForRentHubAndSpokeDetailsFetcher_Factory create(
      Provider<HdpVariantConverter> hdpVariantConverterProvider,
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<FavoriteStateManager> favoriteStateManagerProvider,
      Provider<HideHomeManager> hideHomeManagerProvider,
      Provider<StreetViewManager> streetViewManagerProvider,
      Provider<ApolloQueryIssuer> apolloQueryIssuerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<RentalHdpDomainBuilder> propertyDomainBuilderProvider,
      Provider<HdpTelemetryUseCase> hdpTelemetryUseCaseProvider,
      Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider,
      Provider<PropertyTagsUseCase> propertyTagsUseCaseProvider,
      Provider<RentalContactFormRepository> contactFormRepositoryProvider) {
    return new ForRentHubAndSpokeDetailsFetcher_Factory(hdpVariantConverterProvider, hdpRepositoryProvider, favoriteStateManagerProvider, hideHomeManagerProvider, streetViewManagerProvider, apolloQueryIssuerProvider, featureFlagManagerProvider, propertyDomainBuilderProvider, hdpTelemetryUseCaseProvider, hdpAnalyticsUseCaseProvider, propertyTagsUseCaseProvider, contactFormRepositoryProvider);
  }

  /**
   * Builds the fetcher from already-resolved values, passing them to the constructor in the order
   * received; get() calls it, and code holding the dependencies directly can call it too.
   */
  public static ForRentHubAndSpokeDetailsFetcher newInstance(HdpVariantConverter converter,
      HdpRepository repository, FavoriteStateManager manager, HideHomeManager hideHomeManager,
      StreetViewManager streetViewManager, ApolloQueryIssuer issuer,
      FeatureFlagManager featureFlagManager, RentalHdpDomainBuilder builder, HdpTelemetryUseCase htuc,
      HdpAnalyticsUseCase hauc, PropertyTagsUseCase ptuc, RentalContactFormRepository contactFormRepository) {
    return new ForRentHubAndSpokeDetailsFetcher(converter, repository, manager, hideHomeManager, streetViewManager, issuer, featureFlagManager, builder, htuc, hauc, ptuc, contactFormRepository);
  }
}
