/*
 * Builds BdpWebViewEventHandler objects for Dagger from five providers, including the
 * DefaultRentalWebViewEventHandler type that DefaultRentalWebViewEventHandler_Factory in this
 * package produces. The constructor and create() only store the providers. get() resolves all five
 * in a fixed order and hands them to newInstance, which calls the handler's constructor. No
 * dependency is fetched until get() runs, so a failing provider surfaces there rather than at
 * construction.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.rentals;

import com.galvedex.android.hdp.framework.domain.repository.HdpRepository;
import com.galvedex.android.hdp.mappable.MappableItemRepository;
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows;
import com.galvedex.android.re.ui.homedetailsscreen.analytics.rentals.BdpAnalyticsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BdpWebViewEventHandler_Factory implements Factory<BdpWebViewEventHandler> {
  private final Provider<HdpRepository> hdpRepositoryProvider;

  private final Provider<MappableItemRepository> mappableItemRepositoryProvider;

  /**
   * Resolved on each get(), so each web-view handler receives whatever this provider returns,
   * possibly a fresh DefaultRentalWebViewEventHandler each time.
   */
  private final Provider<DefaultRentalWebViewEventHandler> defaultRentalWebViewEventHandlerProvider;

  private final Provider<HdpEventSharedDataFlows> hdpEventSharedDataFlowsProvider;

  private final Provider<BdpAnalyticsUseCase> bdpAnalyticsUseCaseProvider;

  public BdpWebViewEventHandler_Factory(Provider<HdpRepository> hdpRepositoryProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider,
      Provider<DefaultRentalWebViewEventHandler> defaultRentalWebViewEventHandlerProvider,
      Provider<HdpEventSharedDataFlows> hdpEventSharedDataFlowsProvider,
      Provider<BdpAnalyticsUseCase> bdpAnalyticsUseCaseProvider) {
    this.hdpRepositoryProvider = hdpRepositoryProvider;
    this.mappableItemRepositoryProvider = mappableItemRepositoryProvider;
    this.defaultRentalWebViewEventHandlerProvider = defaultRentalWebViewEventHandlerProvider;
    this.hdpEventSharedDataFlowsProvider = hdpEventSharedDataFlowsProvider;
    this.bdpAnalyticsUseCaseProvider = bdpAnalyticsUseCaseProvider;
  }

  @Override
  public BdpWebViewEventHandler get() {
    // Argument order must match newInstance's parameter list; since the five types differ, a swap
    // fails to compile rather than misrouting a dependency.
    return newInstance(hdpRepositoryProvider.get(), mappableItemRepositoryProvider.get(), defaultRentalWebViewEventHandlerProvider.get(), hdpEventSharedDataFlowsProvider.get(), bdpAnalyticsUseCaseProvider.get());
  }

  public static BdpWebViewEventHandler_Factory create(
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider,
      Provider<DefaultRentalWebViewEventHandler> defaultRentalWebViewEventHandlerProvider,
      Provider<HdpEventSharedDataFlows> hdpEventSharedDataFlowsProvider,
      Provider<BdpAnalyticsUseCase> bdpAnalyticsUseCaseProvider) {
    return new BdpWebViewEventHandler_Factory(hdpRepositoryProvider, mappableItemRepositoryProvider, defaultRentalWebViewEventHandlerProvider, hdpEventSharedDataFlowsProvider, bdpAnalyticsUseCaseProvider);
  }

  /**
   * Builds a handler straight from ready objects without touching any provider; the last parameter
   * carries the BDP analytics use case.
   */
  public static BdpWebViewEventHandler newInstance(HdpRepository hdpRepository,
      MappableItemRepository mappableItemRepository,
      DefaultRentalWebViewEventHandler defaultRentalWebViewEventHandler,
      HdpEventSharedDataFlows hdpEventSharedDataFlows, BdpAnalyticsUseCase bauc) {
    return new BdpWebViewEventHandler(hdpRepository, mappableItemRepository, defaultRentalWebViewEventHandler, hdpEventSharedDataFlows, bauc);
  }
}
