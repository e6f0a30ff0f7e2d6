/*
 * Builds DefaultRentalEventHandler objects for Dagger from five providers: a default HDP event
 * handler, an HDP repository, a mappable-item repository, shared event data flows and a rental URL
 * utility. The stored providers are resolved only when get() runs. get() then calls newInstance,
 * which invokes the constructor. ForRentHdpEventHandler_Factory takes a provider of this handler
 * type as its first dependency.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.rentals;

import com.galvedex.android.hdp.framework.domain.repository.HdpRepository;
import com.galvedex.android.hdp.mappable.MappableItemRepository;
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows;
import com.galvedex.android.re.ui.homedetailsscreen.event.DefaultHdpEventHandler;
import com.galvedex.android.webservices.core.RentalUrlUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultRentalEventHandler_Factory implements Factory<DefaultRentalEventHandler> {
  /**
   * Supplies the general HDP handler, which the rental handler receives as its first constructor
   * argument.
   */
  private final Provider<DefaultHdpEventHandler> defaultHdpEventHandlerProvider;

  private final Provider<HdpRepository> hdpRepositoryProvider;

  private final Provider<MappableItemRepository> mappableItemRepositoryProvider;

  private final Provider<HdpEventSharedDataFlows> hdpEventSharedDataFlowsProvider;

  /**
   * Supplies the RentalUrlUtil passed as the handler's final constructor argument.
   */
  private final Provider<RentalUrlUtil> urlUtilProvider;

  public DefaultRentalEventHandler_Factory(
      Provider<DefaultHdpEventHandler> defaultHdpEventHandlerProvider,
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider,
      Provider<HdpEventSharedDataFlows> hdpEventSharedDataFlowsProvider,
      Provider<RentalUrlUtil> urlUtilProvider) {
    this.defaultHdpEventHandlerProvider = defaultHdpEventHandlerProvider;
    this.hdpRepositoryProvider = hdpRepositoryProvider;
    this.mappableItemRepositoryProvider = mappableItemRepositoryProvider;
    this.hdpEventSharedDataFlowsProvider = hdpEventSharedDataFlowsProvider;
    this.urlUtilProvider = urlUtilProvider;
  }

  @Override
  public DefaultRentalEventHandler get() {
    // One get() yields one new handler; each of the five providers is queried once, in declaration
    // order, before the constructor runs.
    return newInstance(defaultHdpEventHandlerProvider.get(), hdpRepositoryProvider.get(), mappableItemRepositoryProvider.get(), hdpEventSharedDataFlowsProvider.get(), urlUtilProvider.get());
  }

  public static DefaultRentalEventHandler_Factory create(
      Provider<DefaultHdpEventHandler> defaultHdpEventHandlerProvider,
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider,
      Provider<HdpEventSharedDataFlows> hdpEventSharedDataFlowsProvider,
      Provider<RentalUrlUtil> urlUtilProvider) {
    return new DefaultRentalEventHandler_Factory(defaultHdpEventHandlerProvider, hdpRepositoryProvider, mappableItemRepositoryProvider, hdpEventSharedDataFlowsProvider, urlUtilProvider);
  }

  /**
   * Direct construction path that get() also uses; its parameter order is the constructor's order,
   * so keep both in step when the handler's constructor changes.
   */
  public static DefaultRentalEventHandler newInstance(
      DefaultHdpEventHandler defaultHdpEventHandler, HdpRepository hdpRepository,
      MappableItemRepository mappableItemRepository, HdpEventSharedDataFlows hdpEventSharedDataFlows,
      RentalUrlUtil urlUtil) {
    return new DefaultRentalEventHandler(defaultHdpEventHandler, hdpRepository, mappableItemRepository, hdpEventSharedDataFlows, urlUtil);
  }
}
