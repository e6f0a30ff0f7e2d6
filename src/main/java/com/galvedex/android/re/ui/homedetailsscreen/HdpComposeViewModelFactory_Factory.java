/*
 * Turns fifteen injected providers plus a runtime HdpComposeActivity into an
 * HdpComposeViewModelFactory. The providers are captured once, by create or the constructor, and
 * kept in final fields, and none of them is resolved until get is called. get then asks every
 * provider for a value and passes the values, with the activity, to newInstance, which calls the
 * HdpComposeViewModelFactory constructor in a fixed positional order. The activity is the only
 * argument that is not injected, so get takes it as a parameter.
 * HdpComposeViewModelFactory_Factory_Impl wraps this class to expose it as
 * HdpComposeViewModelFactory.Factory.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import com.galvedex.android.hdp.favorites.FavoriteStateManager;
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository;
import com.galvedex.android.hdp.framework.ui.HdpScreenProvider;
import com.galvedex.android.hdp.framework.ui.state.HdpLayoutType;
import com.galvedex.android.hdp.hidehomes.HideHomeManager;
import com.galvedex.android.hdp.mappable.MappableItemRepository;
import com.galvedex.android.re.ui.compose.hdp.state.HdpVariantConverter;
import com.galvedex.android.re.ui.homedetailsscreen.analytics.HdpAnalyticsUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.repository.HdpDetailsFetcher;
import com.galvedex.android.illuminate.loginguard.LoginStateRepository;
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.HdpScreenContentStateBuilder;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpErrorReporterUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpSupportedVariantsUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpTelemetryUseCase;
import com.galvedex.android.rentals.analytics.RentalDetailPageViewTracker;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Builds a {@link HdpComposeViewModelFactory} for a given {@link HdpComposeActivity} from the injected providers.
 */
@SuppressWarnings("nullness")
public final class HdpComposeViewModelFactory_Factory {
  /**
   * Each field holds a provider, not a value, so the dependency is looked up again on every get
   * call. Whether repeated lookups return the same object depends on how that binding is scoped,
   * and this class has no say in that.
   */
  private final Provider<HdpRepository> hdpRepositoryProvider;

  private final Provider<MappableItemRepository> mappableItemRepositoryProvider;

  private final Provider<FavoriteStateManager> favoriteStateManagerProvider;

  private final Provider<HideHomeManager> hideHomeManagerProvider;

  /**
   * Typed to the concrete HdpEventSharedDataFlowsImpl rather than an interface, so the view model
   * factory receives exactly that class.
   */
  private final Provider<HdpEventSharedDataFlowsImpl> hdpEventSharedDataFlowsProvider;

  private final Provider<HdpVariantConverter> hdpVariantConverterProvider;

  /**
   * Supplies a map keyed by HdpLayoutType subclass. The whole map is fetched on each get and
   * handed over unfiltered, and this class never checks that any particular layout type has an
   * entry.
   */
  private final Provider<Map<Class<? extends HdpLayoutType>, HdpScreenProvider>> hdpScreenProvidersProvider;

  private final Provider<HdpScreenContentStateBuilder> hdpScreenContentStateBuilderProvider;

  private final Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider;

  private final Provider<HdpTelemetryUseCase> hdpTelemetryUseCaseProvider;

  private final Provider<HdpErrorReporterUseCase> hdpErrorReporterUseCaseProvider;

  private final Provider<HdpSupportedVariantsUseCase> hdpSupportedVariantsUseCaseProvider;

  /**
   * Supplies all HdpDetailsFetcher instances as one Set. This class passes whatever Set it gets
   * straight through, including an empty one, and does the same with the tracker Set below.
   */
  private final Provider<Set<HdpDetailsFetcher>> detailFetchersProvider;

  private final Provider<Set<RentalDetailPageViewTracker>> viewTrackersProvider;

  private final Provider<LoginStateRepository> loginStateRepositoryProvider;

  /**
   * Only stores the providers and never calls them, so building this factory cannot fail because a
   * dependency is unavailable. Any such failure shows up only when get runs.
   */
  public HdpComposeViewModelFactory_Factory(Provider<HdpRepository> hdpRepositoryProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider,
      Provider<FavoriteStateManager> favoriteStateManagerProvider,
      Provider<HideHomeManager> hideHomeManagerProvider,
      Provider<HdpEventSharedDataFlowsImpl> hdpEventSharedDataFlowsProvider,
      Provider<HdpVariantConverter> hdpVariantConverterProvider,
      Provider<Map<Class<? extends HdpLayoutType>, HdpScreenProvider>> hdpScreenProvidersProvider,
      Provider<HdpScreenContentStateBuilder> hdpScreenContentStateBuilderProvider,
      Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider,
      Provider<HdpTelemetryUseCase> hdpTelemetryUseCaseProvider,
      Provider<HdpErrorReporterUseCase> hdpErrorReporterUseCaseProvider,
      Provider<HdpSupportedVariantsUseCase> hdpSupportedVariantsUseCaseProvider,
      Provider<Set<HdpDetailsFetcher>> detailFetchersProvider,
      Provider<Set<RentalDetailPageViewTracker>> viewTrackersProvider,
      Provider<LoginStateRepository> loginStateRepositoryProvider) {
    this.hdpRepositoryProvider = hdpRepositoryProvider;
    this.mappableItemRepositoryProvider = mappableItemRepositoryProvider;
    this.favoriteStateManagerProvider = favoriteStateManagerProvider;
    this.hideHomeManagerProvider = hideHomeManagerProvider;
    this.hdpEventSharedDataFlowsProvider = hdpEventSharedDataFlowsProvider;
    this.hdpVariantConverterProvider = hdpVariantConverterProvider;
    this.hdpScreenProvidersProvider = hdpScreenProvidersProvider;
    this.hdpScreenContentStateBuilderProvider = hdpScreenContentStateBuilderProvider;
    this.hdpAnalyticsUseCaseProvider = hdpAnalyticsUseCaseProvider;
    this.hdpTelemetryUseCaseProvider = hdpTelemetryUseCaseProvider;
    this.hdpErrorReporterUseCaseProvider = hdpErrorReporterUseCaseProvider;
    this.hdpSupportedVariantsUseCaseProvider = hdpSupportedVariantsUseCaseProvider;
    this.detailFetchersProvider = detailFetchersProvider;
    this.viewTrackersProvider = viewTrackersProvider;
    this.loginStateRepositoryProvider = loginStateRepositoryProvider;
  }

  /**
   * Resolves each provider and builds a new HdpComposeViewModelFactory bound to input. The
   * providers are evaluated as arguments from left to right, so a provider that throws aborts the
   * call before any later provider is asked and before the constructor runs. Each call yields a
   * distinct factory object, even for the same activity.
   */
  public HdpComposeViewModelFactory get(HdpComposeActivity input) {
    return newInstance(input, hdpRepositoryProvider.get(), mappableItemRepositoryProvider.get(), favoriteStateManagerProvider.get(), hideHomeManagerProvider.get(), hdpEventSharedDataFlowsProvider.get(), hdpVariantConverterProvider.get(), hdpScreenProvidersProvider.get(), hdpScreenContentStateBuilderProvider.get(), hdpAnalyticsUseCaseProvider.get(), hdpTelemetryUseCaseProvider.get(), hdpErrorReporterUseCaseProvider.get(), hdpSupportedVariantsUseCaseProvider.get(), detailFetchersProvider.get(), viewTrackersProvider.get(), loginStateRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor. No provider is checked or called here.
   */
  public static HdpComposeViewModelFactory_Factory create(Provider<HdpRepository> hdpRepositoryProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider,
      Provider<FavoriteStateManager> favoriteStateManagerProvider,
      Provider<HideHomeManager> hideHomeManagerProvider,
      Provider<HdpEventSharedDataFlowsImpl> hdpEventSharedDataFlowsProvider,
      Provider<HdpVariantConverter> hdpVariantConverterProvider,
      Provider<Map<Class<? extends HdpLayoutType>, HdpScreenProvider>> hdpScreenProvidersProvider,
      Provider<HdpScreenContentStateBuilder> hdpScreenContentStateBuilderProvider,
      Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider,
      Provider<HdpTelemetryUseCase> hdpTelemetryUseCaseProvider,
      Provider<HdpErrorReporterUseCase> hdpErrorReporterUseCaseProvider,
      Provider<HdpSupportedVariantsUseCase> hdpSupportedVariantsUseCaseProvider,
      Provider<Set<HdpDetailsFetcher>> detailFetchersProvider,
      Provider<Set<RentalDetailPageViewTracker>> viewTrackersProvider,
      Provider<LoginStateRepository> loginStateRepositoryProvider) {
    return new HdpComposeViewModelFactory_Factory(hdpRepositoryProvider, mappableItemRepositoryProvider, favoriteStateManagerProvider, hideHomeManagerProvider, hdpEventSharedDataFlowsProvider, hdpVariantConverterProvider, hdpScreenProvidersProvider, hdpScreenContentStateBuilderProvider, hdpAnalyticsUseCaseProvider, hdpTelemetryUseCaseProvider, hdpErrorReporterUseCaseProvider, hdpSupportedVariantsUseCaseProvider, detailFetchersProvider, viewTrackersProvider, loginStateRepositoryProvider);
  }

  /**
   * Builds the view model factory directly from values that are already resolved, without going
   * through any provider. The parameter order mirrors the HdpComposeViewModelFactory constructor.
   * Every parameter has a different static type, so a reordering there would fail to compile here
   * instead of silently mixing up arguments.
   */
  public static HdpComposeViewModelFactory newInstance(HdpComposeActivity activity,
      HdpRepository hdpRepository, MappableItemRepository mappableItemRepository,
      FavoriteStateManager favoriteStateManager, HideHomeManager hideHomeManager,
      HdpEventSharedDataFlowsImpl hdpEventSharedDataFlows, HdpVariantConverter hdpVariantConverter,
      Map<Class<? extends HdpLayoutType>, HdpScreenProvider> hdpScreenProviders,
      HdpScreenContentStateBuilder hdpScreenContentStateBuilder,
      HdpAnalyticsUseCase hdpAnalyticsUseCase, HdpTelemetryUseCase hdpTelemetryUseCase,
      HdpErrorReporterUseCase hdpErrorReporterUseCase,
      HdpSupportedVariantsUseCase hdpSupportedVariantsUseCase,
      Set<HdpDetailsFetcher> detailFetchers, Set<RentalDetailPageViewTracker> viewTrackers,
      LoginStateRepository loginStateRepository) {
    return new HdpComposeViewModelFactory(activity, hdpRepository, mappableItemRepository, favoriteStateManager, hideHomeManager, hdpEventSharedDataFlows, hdpVariantConverter, hdpScreenProviders, hdpScreenContentStateBuilder, hdpAnalyticsUseCase, hdpTelemetryUseCase, hdpErrorReporterUseCase, hdpSupportedVariantsUseCase, detailFetchers, viewTrackers, loginStateRepository);
  }
}
