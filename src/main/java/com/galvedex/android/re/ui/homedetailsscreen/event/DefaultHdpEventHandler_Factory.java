/*
 * Builds DefaultHdpEventHandler for Dagger from twenty-eight dependencies, each held as a Provider
 * rather than as a resolved object. The constructor, and the static create() that wraps it, only
 * store the providers. Nothing is resolved until get(), which pulls one value from every provider
 * in declaration order and passes them positionally to newInstance(), which in turn calls the
 * handler constructor. The same order repeats in the fields, both parameter lists and every call
 * site. Adding, removing or reordering a dependency therefore means editing all of them together.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event;

import com.galvedex.android.buyingpower.pub.analytics.BuyingPowerAnalyticsIngress;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.event.tracker.OneTimeEventTracker;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.hdp.affordability.ui.analytics.BuyAbilityAnalyticsStrategyUseCase;
import com.galvedex.android.hdp.analytics.data.FinancingCtaLiteBuilder;
import com.galvedex.android.hdp.analytics.data.HdpMortgageRowDetailsLiteBuilder;
import com.galvedex.android.hdp.analytics.data.PersonalizedPaymentModalDetailsLiteBuilder;
import com.galvedex.android.hdp.analytics.data.PropertyInformationLiteBuilder;
import com.galvedex.android.hdp.analytics.domain.TriggerLocationProvider;
import com.galvedex.android.hdp.analytics.domain.usecase.HdpAnalyticsStrategyUseCase;
import com.galvedex.android.hdp.cta.ui.usecase.CtaBottomSheetUseCase;
import com.galvedex.android.hdp.favorites.FavoriteStateManager;
import com.galvedex.android.hdp.framework.domain.HdpVariant;
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository;
import com.galvedex.android.hdp.hidehomes.HideHomeManager;
import com.galvedex.android.hdp.mappable.MappableItemRepository;
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows;
import com.galvedex.android.hiddenhomes.HiddenHomesUtil;
import com.galvedex.android.pushoptin.PushOptInManager;
import com.galvedex.android.re.ui.homedetailsscreen.analytics.HdpAnalyticsUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.analytics.PropertyInfoBuilder;
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultLegacyHomeInfoBuilder;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpStickyParametersBuilderUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpTelemetryUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.PropertyTagsUseCase;
import com.galvedex.android.ui.base.ImageResolution;
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger's Factory extends javax.inject Provider, so an instance can be passed anywhere a
 * Provider<DefaultHdpEventHandler> is expected. The constructors of
 * CommunityHdpEventHandler_Factory, ForSaleCtaEventHandlerImpl_Factory and
 * ForSaleHdpEventHandlerImpl_Factory each take such a provider. This class keeps no cache, so each
 * get() constructs a new handler with its own set of resolved dependencies.
 */
public final class DefaultHdpEventHandler_Factory implements Factory<DefaultHdpEventHandler> {
  /**
   * Each field holds a provider, not a value. A provider that returns a fresh object gives each
   * handler its own copy, while one that returns a shared object gives every handler that same
   * object. HdpEventSharedDataFlows is also injected directly by CommunityHdpEventHandler_Factory,
   * so a community handler can reach it both here and on its own.
   */
  private final Provider<HdpEventSharedDataFlows> hdpEventSharedDataFlowsProvider;

  /**
   * HdpRepository is also a direct dependency of the community and for-sale handler factories. A
   * handler built by those receives a repository both inside its DefaultHdpEventHandler and as its
   * own argument, and whether these are one object depends on the bindings supplying the
   * providers.
   */
  private final Provider<HdpRepository> hdpRepositoryProvider;

  private final Provider<MappableItemRepository> mappableItemRepositoryProvider;

  private final Provider<FavoriteStateManager> favoriteStateManagerProvider;

  private final Provider<HideHomeManager> hideHomeManagerProvider;

  /**
   * Separate from the LegacyCommunityHomeInfoBuilder that CommunityHdpEventHandler_Factory injects
   * itself. A community handler thus gets this default builder through its DefaultHdpEventHandler
   * and the community builder as its own argument.
   */
  private final Provider<DefaultLegacyHomeInfoBuilder> defaultLegacyHomeInfoBuilderProvider;

  private final Provider<HdpStickyParametersBuilderUseCase> hdpStickyParametersBuilderUseCaseProvider;

  private final Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider;

  private final Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider;

  private final Provider<HdpTelemetryUseCase> hdpTelemetryUseCaseProvider;

  /**
   * PropertyInfoBuilder is a separate dependency from the PropertyInformationLiteBuilder provider
   * further down. The two are passed as different constructor arguments and must not be swapped.
   */
  private final Provider<PropertyInfoBuilder> propertyInfoBuilderProvider;

  private final Provider<PropertyTagsUseCase> propertyTagsUseCaseProvider;

  private final Provider<CtaBottomSheetUseCase> ctaBottomSheetUseCaseProvider;

  private final Provider<PushOptInManager> pushOptInManagerProvider;

  /**
   * The field and parameter are named dispatchers while the type is CoroutineDispatcherProvider,
   * so trace this dependency by its type rather than its name.
   */
  private final Provider<CoroutineDispatcherProvider> dispatchersProvider;

  private final Provider<HiddenHomesUtil> hiddenHomesUtilProvider;

  /**
   * Typed by the interface FavoriteHomeManagerInterface, so the handler receives whichever
   * implementation the binding supplies. It is passed alongside the FavoriteStateManager provider,
   * as a separate argument, not in its place.
   */
  private final Provider<FavoriteHomeManagerInterface> favoriteHomeManagerProvider;

  private final Provider<HdpAnalyticsStrategyUseCase> hdpAnalyticsStrategyUseCaseProvider;

  /**
   * The field is named propertyInfoLiteBuilder although its type is
   * PropertyInformationLiteBuilder.
   */
  private final Provider<PropertyInformationLiteBuilder> propertyInfoLiteBuilderProvider;

  /**
   * Supplies the whole Map from HdpVariant to TriggerLocationProvider as a single value per get().
   * The handler receives whatever map object the provider returns at that moment, and an empty map
   * is passed on as is, with no check here.
   */
  private final Provider<Map<HdpVariant, TriggerLocationProvider>> triggerLocationProvidersProvider;

  private final Provider<OneTimeEventTracker> oneTimeEventTrackerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Like every dependency here, resolved once when a handler is built. The handler keeps the
   * ImageResolution its provider returned at that moment, and a later get() may receive a
   * different one.
   */
  private final Provider<ImageResolution> imageResolutionProvider;

  private final Provider<BuyAbilityAnalyticsStrategyUseCase> buyAbilityAnalyticsStrategyUseCaseProvider;

  private final Provider<FinancingCtaLiteBuilder> financingCtaLiteBuilderProvider;

  private final Provider<HdpMortgageRowDetailsLiteBuilder> hdpMortgageRowDetailsLiteBuilderProvider;

  private final Provider<PersonalizedPaymentModalDetailsLiteBuilder> personalizedPaymentModalDetailsLiteBuilderProvider;

  private final Provider<BuyingPowerAnalyticsIngress> buyingPowerAnalyticsIngressProvider;

  /**
   * Assigns each provider to its field without calling any, so creating the factory never
   * constructs a dependency. A null provider is accepted here and only fails with
   * NullPointerException when get() dereferences it.
   */
  public DefaultHdpEventHandler_Factory(
      Provider<HdpEventSharedDataFlows> hdpEventSharedDataFlowsProvider,
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider,
      Provider<FavoriteStateManager> favoriteStateManagerProvider,
      Provider<HideHomeManager> hideHomeManagerProvider,
      Provider<DefaultLegacyHomeInfoBuilder> defaultLegacyHomeInfoBuilderProvider,
      Provider<HdpStickyParametersBuilderUseCase> hdpStickyParametersBuilderUseCaseProvider,
      Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider,
      Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider,
      Provider<HdpTelemetryUseCase> hdpTelemetryUseCaseProvider,
      Provider<PropertyInfoBuilder> propertyInfoBuilderProvider,
      Provider<PropertyTagsUseCase> propertyTagsUseCaseProvider,
      Provider<CtaBottomSheetUseCase> ctaBottomSheetUseCaseProvider,
      Provider<PushOptInManager> pushOptInManagerProvider,
      Provider<CoroutineDispatcherProvider> dispatchersProvider,
      Provider<HiddenHomesUtil> hiddenHomesUtilProvider,
      Provider<FavoriteHomeManagerInterface> favoriteHomeManagerProvider,
      Provider<HdpAnalyticsStrategyUseCase> hdpAnalyticsStrategyUseCaseProvider,
      Provider<PropertyInformationLiteBuilder> propertyInfoLiteBuilderProvider,
      Provider<Map<HdpVariant, TriggerLocationProvider>> triggerLocationProvidersProvider,
      Provider<OneTimeEventTracker> oneTimeEventTrackerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<ImageResolution> imageResolutionProvider,
      Provider<BuyAbilityAnalyticsStrategyUseCase> buyAbilityAnalyticsStrategyUseCaseProvider,
      Provider<FinancingCtaLiteBuilder> financingCtaLiteBuilderProvider,
      Provider<HdpMortgageRowDetailsLiteBuilder> hdpMortgageRowDetailsLiteBuilderProvider,
      Provider<PersonalizedPaymentModalDetailsLiteBuilder> personalizedPaymentModalDetailsLiteBuilderProvider,
      Provider<BuyingPowerAnalyticsIngress> buyingPowerAnalyticsIngressProvider) {
    this.hdpEventSharedDataFlowsProvider = hdpEventSharedDataFlowsProvider;
    this.hdpRepositoryProvider = hdpRepositoryProvider;
    this.mappableItemRepositoryProvider = mappableItemRepositoryProvider;
    this.favoriteStateManagerProvider = favoriteStateManagerProvider;
    this.hideHomeManagerProvider = hideHomeManagerProvider;
    this.defaultLegacyHomeInfoBuilderProvider = defaultLegacyHomeInfoBuilderProvider;
    this.hdpStickyParametersBuilderUseCaseProvider = hdpStickyParametersBuilderUseCaseProvider;
    this.affordabilityEstimateBasedMortgageChipUseCaseProvider = affordabilityEstimateBasedMortgageChipUseCaseProvider;
    this.hdpAnalyticsUseCaseProvider = hdpAnalyticsUseCaseProvider;
    this.hdpTelemetryUseCaseProvider = hdpTelemetryUseCaseProvider;
    this.propertyInfoBuilderProvider = propertyInfoBuilderProvider;
    this.propertyTagsUseCaseProvider = propertyTagsUseCaseProvider;
    this.ctaBottomSheetUseCaseProvider = ctaBottomSheetUseCaseProvider;
    this.pushOptInManagerProvider = pushOptInManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.hiddenHomesUtilProvider = hiddenHomesUtilProvider;
    this.favoriteHomeManagerProvider = favoriteHomeManagerProvider;
    this.hdpAnalyticsStrategyUseCaseProvider = hdpAnalyticsStrategyUseCaseProvider;
    this.propertyInfoLiteBuilderProvider = propertyInfoLiteBuilderProvider;
    this.triggerLocationProvidersProvider = triggerLocationProvidersProvider;
    this.oneTimeEventTrackerProvider = oneTimeEventTrackerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.imageResolutionProvider = imageResolutionProvider;
    this.buyAbilityAnalyticsStrategyUseCaseProvider = buyAbilityAnalyticsStrategyUseCaseProvider;
    this.financingCtaLiteBuilderProvider = financingCtaLiteBuilderProvider;
    this.hdpMortgageRowDetailsLiteBuilderProvider = hdpMortgageRowDetailsLiteBuilderProvider;
    this.personalizedPaymentModalDetailsLiteBuilderProvider = personalizedPaymentModalDetailsLiteBuilderProvider;
    this.buyingPowerAnalyticsIngressProvider = buyingPowerAnalyticsIngressProvider;
  }

  /**
   * Calls get() on all twenty-eight providers, left to right as Java evaluates arguments, then
   * hands the results to newInstance(). If one provider throws, the exception propagates and no
   * handler is built, though the providers before it have already been resolved. Calling get()
   * twice builds two handlers and makes fifty-six provider calls.
   */
  @Override
  public DefaultHdpEventHandler get() {
    return newInstance(hdpEventSharedDataFlowsProvider.get(), hdpRepositoryProvider.get(), mappableItemRepositoryProvider.get(), favoriteStateManagerProvider.get(), hideHomeManagerProvider.get(), defaultLegacyHomeInfoBuilderProvider.get(), hdpStickyParametersBuilderUseCaseProvider.get(), affordabilityEstimateBasedMortgageChipUseCaseProvider.get(), hdpAnalyticsUseCaseProvider.get(), hdpTelemetryUseCaseProvider.get(), propertyInfoBuilderProvider.get(), propertyTagsUseCaseProvider.get(), ctaBottomSheetUseCaseProvider.get(), pushOptInManagerProvider.get(), dispatchersProvider.get(), hiddenHomesUtilProvider.get(), favoriteHomeManagerProvider.get(), hdpAnalyticsStrategyUseCaseProvider.get(), propertyInfoLiteBuilderProvider.get(), triggerLocationProvidersProvider.get(), oneTimeEventTrackerProvider.get(), featureFlagManagerProvider.get(), imageResolutionProvider.get(), buyAbilityAnalyticsStrategyUseCaseProvider.get(), financingCtaLiteBuilderProvider.get(), hdpMortgageRowDetailsLiteBuilderProvider.get(), personalizedPaymentModalDetailsLiteBuilderProvider.get(), buyingPowerAnalyticsIngressProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns a new factory on each call.
   * WebViewDomainBuilder_Factory.create() instead returns one shared instance, because that
   * factory holds no providers.
   */
  public static DefaultHdpEventHandler_Factory create(
      Provider<HdpEventSharedDataFlows> hdpEventSharedDataFlowsProvider,
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider,
      Provider<FavoriteStateManager> favoriteStateManagerProvider,
      Provider<HideHomeManager> hideHomeManagerProvider,
      Provider<DefaultLegacyHomeInfoBuilder> defaultLegacyHomeInfoBuilderProvider,
      Provider<HdpStickyParametersBuilderUseCase> hdpStickyParametersBuilderUseCaseProvider,
      Provider<AffordabilityEstimateBasedMortgageChipUseCase> affordabilityEstimateBasedMortgageChipUseCaseProvider,
      Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider,
      Provider<HdpTelemetryUseCase> hdpTelemetryUseCaseProvider,
      Provider<PropertyInfoBuilder> propertyInfoBuilderProvider,
      Provider<PropertyTagsUseCase> propertyTagsUseCaseProvider,
      Provider<CtaBottomSheetUseCase> ctaBottomSheetUseCaseProvider,
      Provider<PushOptInManager> pushOptInManagerProvider,
      Provider<CoroutineDispatcherProvider> dispatchersProvider,
      Provider<HiddenHomesUtil> hiddenHomesUtilProvider,
      Provider<FavoriteHomeManagerInterface> favoriteHomeManagerProvider,
      Provider<HdpAnalyticsStrategyUseCase> hdpAnalyticsStrategyUseCaseProvider,
      Provider<PropertyInformationLiteBuilder> propertyInfoLiteBuilderProvider,
      Provider<Map<HdpVariant, TriggerLocationProvider>> triggerLocationProvidersProvider,
      Provider<OneTimeEventTracker> oneTimeEventTrackerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<ImageResolution> imageResolutionProvider,
      Provider<BuyAbilityAnalyticsStrategyUseCase> buyAbilityAnalyticsStrategyUseCaseProvider,
      Provider<FinancingCtaLiteBuilder> financingCtaLiteBuilderProvider,
      Provider<HdpMortgageRowDetailsLiteBuilder> hdpMortgageRowDetailsLiteBuilderProvider,
      Provider<PersonalizedPaymentModalDetailsLiteBuilder> personalizedPaymentModalDetailsLiteBuilderProvider,
      Provider<BuyingPowerAnalyticsIngress> buyingPowerAnalyticsIngressProvider) {
    // Forwards the providers in the constructor's parameter order. Arguments are positional, so
    // swapping two providers whose types both fit a parameter would wire the wrong dependency
    // without an error.
    return new DefaultHdpEventHandler_Factory(hdpEventSharedDataFlowsProvider, hdpRepositoryProvider, mappableItemRepositoryProvider, favoriteStateManagerProvider, hideHomeManagerProvider, defaultLegacyHomeInfoBuilderProvider, hdpStickyParametersBuilderUseCaseProvider, affordabilityEstimateBasedMortgageChipUseCaseProvider, hdpAnalyticsUseCaseProvider, hdpTelemetryUseCaseProvider, propertyInfoBuilderProvider, propertyTagsUseCaseProvider, ctaBottomSheetUseCaseProvider, pushOptInManagerProvider, dispatchersProvider, hiddenHomesUtilProvider, favoriteHomeManagerProvider, hdpAnalyticsStrategyUseCaseProvider, propertyInfoLiteBuilderProvider, triggerLocationProvidersProvider, oneTimeEventTrackerProvider, featureFlagManagerProvider, imageResolutionProvider, buyAbilityAnalyticsStrategyUseCaseProvider, financingCtaLiteBuilderProvider, hdpMortgageRowDetailsLiteBuilderProvider, personalizedPaymentModalDetailsLiteBuilderProvider, buyingPowerAnalyticsIngressProvider);
  }

  /**
   * Builds a handler from already-resolved objects with no providers involved, so a caller holding
   * the values can construct the handler without a Dagger graph. get() also routes through here,
   * keeping a single constructor call site.
   */
  public static DefaultHdpEventHandler newInstance(
      HdpEventSharedDataFlows hdpEventSharedDataFlows, HdpRepository hdpRepository,
      MappableItemRepository mappableItemRepository, FavoriteStateManager favoriteStateManager,
      HideHomeManager hideHomeManager, DefaultLegacyHomeInfoBuilder defaultLegacyHomeInfoBuilder,
      HdpStickyParametersBuilderUseCase hdpStickyParametersBuilderUseCase,
      AffordabilityEstimateBasedMortgageChipUseCase affordabilityEstimateBasedMortgageChipUseCase,
      HdpAnalyticsUseCase hdpAnalyticsUseCase, HdpTelemetryUseCase hdpTelemetryUseCase,
      PropertyInfoBuilder propertyInfoBuilder, PropertyTagsUseCase propertyTagsUseCase,
      CtaBottomSheetUseCase ctaBottomSheetUseCase, PushOptInManager pushOptInManager,
      CoroutineDispatcherProvider dispatchers, HiddenHomesUtil hiddenHomesUtil,
      FavoriteHomeManagerInterface favoriteHomeManager,
      HdpAnalyticsStrategyUseCase hdpAnalyticsStrategyUseCase,
      PropertyInformationLiteBuilder propertyInfoLiteBuilder,
      Map<HdpVariant, TriggerLocationProvider> triggerLocationProviders,
      OneTimeEventTracker oneTimeEventTracker, FeatureFlagManager featureFlagManager,
      ImageResolution imageResolution,
      BuyAbilityAnalyticsStrategyUseCase buyAbilityAnalyticsStrategyUseCase,
      FinancingCtaLiteBuilder financingCtaLiteBuilder,
      HdpMortgageRowDetailsLiteBuilder hdpMortgageRowDetailsLiteBuilder,
      PersonalizedPaymentModalDetailsLiteBuilder personalizedPaymentModalDetailsLiteBuilder,
      BuyingPowerAnalyticsIngress buyingPowerAnalyticsIngress) {
    // The argument order must match the DefaultHdpEventHandler constructor's parameter order, the
    // same order used by the fields and by get().
    return new DefaultHdpEventHandler(hdpEventSharedDataFlows, hdpRepository, mappableItemRepository, favoriteStateManager, hideHomeManager, defaultLegacyHomeInfoBuilder, hdpStickyParametersBuilderUseCase, affordabilityEstimateBasedMortgageChipUseCase, hdpAnalyticsUseCase, hdpTelemetryUseCase, propertyInfoBuilder, propertyTagsUseCase, ctaBottomSheetUseCase, pushOptInManager, dispatchers, hiddenHomesUtil, favoriteHomeManager, hdpAnalyticsStrategyUseCase, propertyInfoLiteBuilder, triggerLocationProviders, oneTimeEventTracker, featureFlagManager, imageResolution, buyAbilityAnalyticsStrategyUseCase, financingCtaLiteBuilder, hdpMortgageRowDetailsLiteBuilder, personalizedPaymentModalDetailsLiteBuilder, buyingPowerAnalyticsIngress);
  }
}
