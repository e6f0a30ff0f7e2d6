/*
 * Builds DefaultRentalWebViewEventHandler objects for Dagger from a default HDP web-view handler
 * and shared event data flows. get() resolves both providers and passes them to newInstance.
 * BdpWebViewEventHandler_Factory and ForRentHdpWebViewEventHandler_Factory in this package each
 * take a provider of the type it builds.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.rentals;

import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows;
import com.galvedex.android.re.ui.homedetailsscreen.event.DefaultHdpWebViewEventHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultRentalWebViewEventHandler_Factory implements Factory<DefaultRentalWebViewEventHandler> {
  private final Provider<DefaultHdpWebViewEventHandler> defaultHdpWebViewEventHandlerProvider;

  private final Provider<HdpEventSharedDataFlows> hdpEventSharedDataFlowsProvider;

  public DefaultRentalWebViewEventHandler_Factory(
      Provider<DefaultHdpWebViewEventHandler> defaultHdpWebViewEventHandlerProvider,
      Provider<HdpEventSharedDataFlows> hdpEventSharedDataFlowsProvider) {
    this.defaultHdpWebViewEventHandlerProvider = defaultHdpWebViewEventHandlerProvider;
    this.hdpEventSharedDataFlowsProvider = hdpEventSharedDataFlowsProvider;
  }

  @Override
  public DefaultRentalWebViewEventHandler get() {
    // The web-view provider is read before the shared-flows provider, matching the constructor's
    // parameter order; a new handler is created per call, so state it holds is not shared across
    // get() calls unless its dependencies are.
    return newInstance(defaultHdpWebViewEventHandlerProvider.get(), hdpEventSharedDataFlowsProvider.get());
  }

  public static DefaultRentalWebViewEventHandler_Factory create(
      Provider<DefaultHdpWebViewEventHandler> defaultHdpWebViewEventHandlerProvider,
      Provider<HdpEventSharedDataFlows> hdpEventSharedDataFlowsProvider) {
    return new DefaultRentalWebViewEventHandler_Factory(defaultHdpWebViewEventHandlerProvider, hdpEventSharedDataFlowsProvider);
  }

  public static DefaultRentalWebViewEventHandler newInstance(
      DefaultHdpWebViewEventHandler defaultHdpWebViewEventHandler,
      HdpEventSharedDataFlows hdpEventSharedDataFlows) {
    return new DefaultRentalWebViewEventHandler(defaultHdpWebViewEventHandler, hdpEventSharedDataFlows);
  }
}
