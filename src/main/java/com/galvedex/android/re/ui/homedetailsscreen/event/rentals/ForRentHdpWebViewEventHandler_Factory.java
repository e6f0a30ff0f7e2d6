/*
 * Builds ForRentHdpWebViewEventHandler objects for Dagger from a single
 * DefaultRentalWebViewEventHandler provider; get() resolves it and calls newInstance, which wraps
 * it in a new handler.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.rentals;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForRentHdpWebViewEventHandler_Factory implements Factory<ForRentHdpWebViewEventHandler> {
  private final Provider<DefaultRentalWebViewEventHandler> defaultRentalWebViewEventHandlerProvider;

  public ForRentHdpWebViewEventHandler_Factory(
      Provider<DefaultRentalWebViewEventHandler> defaultRentalWebViewEventHandlerProvider) {
    this.defaultRentalWebViewEventHandlerProvider = defaultRentalWebViewEventHandlerProvider;
  }

  @Override
  public ForRentHdpWebViewEventHandler get() {
    // Each call yields a new for-rent handler, while the wrapped default handler is whatever the
    // provider returns, possibly one shared with a BdpWebViewEventHandler.
    return newInstance(defaultRentalWebViewEventHandlerProvider.get());
  }

  public static ForRentHdpWebViewEventHandler_Factory create(
      Provider<DefaultRentalWebViewEventHandler> defaultRentalWebViewEventHandlerProvider) {
    return new ForRentHdpWebViewEventHandler_Factory(defaultRentalWebViewEventHandlerProvider);
  }

  public static ForRentHdpWebViewEventHandler newInstance(
      DefaultRentalWebViewEventHandler defaultRentalWebViewEventHandler) {
    return new ForRentHdpWebViewEventHandler(defaultRentalWebViewEventHandler);
  }
}
