/*
 * Supplies ForSaleHdpStateBuilderImpl objects from nine providers: six yield ForSale state builder
 * types, and the other three yield FshdpCtapAnalyticsOverrideUseCase, RefiInfoBannerModuleFactory
 * and ForSaleHdpExperiments. The constructor and create only store the providers. Each get()
 * resolves all nine from left to right in field order, and newInstance passes them positionally to
 * the ForSaleHdpStateBuilderImpl constructor, so the constructor, create, get() and newInstance
 * must all change together whenever that constructor changes. One of the nine,
 * ForSaleCtaButtonBarStateBuilder, is the product of its own factory, which itself depends on
 * TourContactFormRenderDataApi.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forsale;

import com.galvedex.android.forsalehdp.domain.experimentation.ForSaleHdpExperiments;
import com.galvedex.android.hdp.refiestimate.ui.RefiInfoBannerModuleFactory;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.FshdpCtapAnalyticsOverrideUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * All fields are final, so the wiring cannot change after construction and every get() uses the
 * same nine providers.
 */
public final class ForSaleHdpStateBuilderImpl_Factory implements Factory<ForSaleHdpStateBuilderImpl> {
  private final Provider<ForSaleToolbarStateBuilder> toolbarStateBuilderProvider;

  private final Provider<ForSaleMediaListStateBuilder> mediaListStateBuilderProvider;

  /**
   * When this provider is backed by ForSaleCtaButtonBarStateBuilder_Factory, resolving it also
   * resolves a TourContactFormRenderDataApi.
   */
  private final Provider<ForSaleCtaButtonBarStateBuilder> ctaButtonBarStateBuilderProvider;

  private final Provider<ForSaleOrderedListStateBuilder> forSaleOrderedListStateBuilderProvider;

  private final Provider<ForSaleOrderedHubListStateBuilder> forSaleOrderedHubListStateBuilderProvider;

  private final Provider<ForSaleRefinanceStateBuilder> forSaleRefinanceStateBuilderProvider;

  private final Provider<FshdpCtapAnalyticsOverrideUseCase> fshdpCtapAnalyticsOverrideUseCaseProvider;

  private final Provider<RefiInfoBannerModuleFactory> refiInfoBannerModuleFactoryProvider;

  /**
   * ForSaleHdpExperiments is resolved last, after every state builder and the other two
   * dependencies.
   */
  private final Provider<ForSaleHdpExperiments> forSaleHdpExperimentsProvider;

  public ForSaleHdpStateBuilderImpl_Factory(
      Provider<ForSaleToolbarStateBuilder> toolbarStateBuilderProvider,
      Provider<ForSaleMediaListStateBuilder> mediaListStateBuilderProvider,
      Provider<ForSaleCtaButtonBarStateBuilder> ctaButtonBarStateBuilderProvider,
      Provider<ForSaleOrderedListStateBuilder> forSaleOrderedListStateBuilderProvider,
      Provider<ForSaleOrderedHubListStateBuilder> forSaleOrderedHubListStateBuilderProvider,
      Provider<ForSaleRefinanceStateBuilder> forSaleRefinanceStateBuilderProvider,
      Provider<FshdpCtapAnalyticsOverrideUseCase> fshdpCtapAnalyticsOverrideUseCaseProvider,
      Provider<RefiInfoBannerModuleFactory> refiInfoBannerModuleFactoryProvider,
      Provider<ForSaleHdpExperiments> forSaleHdpExperimentsProvider) {
    // No provider is called here, so building the factory cannot fail on a dependency, and
    // problems such as a null provider appear only in get().
    this.toolbarStateBuilderProvider = toolbarStateBuilderProvider;
    this.mediaListStateBuilderProvider = mediaListStateBuilderProvider;
    this.ctaButtonBarStateBuilderProvider = ctaButtonBarStateBuilderProvider;
    this.forSaleOrderedListStateBuilderProvider = forSaleOrderedListStateBuilderProvider;
    this.forSaleOrderedHubListStateBuilderProvider = forSaleOrderedHubListStateBuilderProvider;
    this.forSaleRefinanceStateBuilderProvider = forSaleRefinanceStateBuilderProvider;
    this.fshdpCtapAnalyticsOverrideUseCaseProvider = fshdpCtapAnalyticsOverrideUseCaseProvider;
    this.refiInfoBannerModuleFactoryProvider = refiInfoBannerModuleFactoryProvider;
    this.forSaleHdpExperimentsProvider = forSaleHdpExperimentsProvider;
  }

  @Override
  public ForSaleHdpStateBuilderImpl get() {
    // All nine dependencies are fetched on every call, and a throw from any provider stops the
    // build before the ForSaleHdpStateBuilderImpl constructor runs.
    return newInstance(toolbarStateBuilderProvider.get(), mediaListStateBuilderProvider.get(), ctaButtonBarStateBuilderProvider.get(), forSaleOrderedListStateBuilderProvider.get(), forSaleOrderedHubListStateBuilderProvider.get(), forSaleRefinanceStateBuilderProvider.get(), fshdpCtapAnalyticsOverrideUseCaseProvider.get(), refiInfoBannerModuleFactoryProvider.get(), forSaleHdpExperimentsProvider.get());
  }

  public static ForSaleHdpStateBuilderImpl_Factory create(
      Provider<ForSaleToolbarStateBuilder> toolbarStateBuilderProvider,
      Provider<ForSaleMediaListStateBuilder> mediaListStateBuilderProvider,
      Provider<ForSaleCtaButtonBarStateBuilder> ctaButtonBarStateBuilderProvider,
      Provider<ForSaleOrderedListStateBuilder> forSaleOrderedListStateBuilderProvider,
      Provider<ForSaleOrderedHubListStateBuilder> forSaleOrderedHubListStateBuilderProvider,
      Provider<ForSaleRefinanceStateBuilder> forSaleRefinanceStateBuilderProvider,
      Provider<FshdpCtapAnalyticsOverrideUseCase> fshdpCtapAnalyticsOverrideUseCaseProvider,
      Provider<RefiInfoBannerModuleFactory> refiInfoBannerModuleFactoryProvider,
      Provider<ForSaleHdpExperiments> forSaleHdpExperimentsProvider) {
    return new ForSaleHdpStateBuilderImpl_Factory(toolbarStateBuilderProvider, mediaListStateBuilderProvider, ctaButtonBarStateBuilderProvider, forSaleOrderedListStateBuilderProvider, forSaleOrderedHubListStateBuilderProvider, forSaleRefinanceStateBuilderProvider, fshdpCtapAnalyticsOverrideUseCaseProvider, refiInfoBannerModuleFactoryProvider, forSaleHdpExperimentsProvider);
  }

  /**
   * Lets callers that already hold the nine objects build a ForSaleHdpStateBuilderImpl without any
   * providers.
   */
  public static ForSaleHdpStateBuilderImpl newInstance(
      ForSaleToolbarStateBuilder toolbarStateBuilder,
      ForSaleMediaListStateBuilder mediaListStateBuilder,
      ForSaleCtaButtonBarStateBuilder ctaButtonBarStateBuilder,
      ForSaleOrderedListStateBuilder forSaleOrderedListStateBuilder,
      ForSaleOrderedHubListStateBuilder forSaleOrderedHubListStateBuilder,
      ForSaleRefinanceStateBuilder forSaleRefinanceStateBuilder,
      FshdpCtapAnalyticsOverrideUseCase fshdpCtapAnalyticsOverrideUseCase,
      RefiInfoBannerModuleFactory refiInfoBannerModuleFactory,
      ForSaleHdpExperiments forSaleHdpExperiments) {
    return new ForSaleHdpStateBuilderImpl(toolbarStateBuilder, mediaListStateBuilder, ctaButtonBarStateBuilder, forSaleOrderedListStateBuilder, forSaleOrderedHubListStateBuilder, forSaleRefinanceStateBuilder, fshdpCtapAnalyticsOverrideUseCase, refiInfoBannerModuleFactory, forSaleHdpExperiments);
  }
}
