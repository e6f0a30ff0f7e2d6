/*
 * Supplies ForSaleHdpWebViewEventHandlerImpl to Dagger from a single DefaultHdpWebViewEventHandler
 * provider. That provider is called once per get(), so every request yields a new handler.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForSaleHdpWebViewEventHandlerImpl_Factory implements Factory<ForSaleHdpWebViewEventHandlerImpl> {
  /**
   * Unlike the other for-sale factories here, this one takes no DefaultHdpEventHandler provider.
   * Its only dependency is the web view handler.
   */
  private final Provider<DefaultHdpWebViewEventHandler> defaultHdpWebViewEventHandlerProvider;

  public ForSaleHdpWebViewEventHandlerImpl_Factory(
      Provider<DefaultHdpWebViewEventHandler> defaultHdpWebViewEventHandlerProvider) {
    this.defaultHdpWebViewEventHandlerProvider = defaultHdpWebViewEventHandlerProvider;
  }

  @Override
  public ForSaleHdpWebViewEventHandlerImpl get() {
    return newInstance(defaultHdpWebViewEventHandlerProvider.get());
  }

  public static ForSaleHdpWebViewEventHandlerImpl_Factory create(
      Provider<DefaultHdpWebViewEventHandler> defaultHdpWebViewEventHandlerProvider) {
    return new ForSaleHdpWebViewEventHandlerImpl_Factory(defaultHdpWebViewEventHandlerProvider);
  }

  /**
   * Accepts an already-resolved web view handler, so it can be used without any provider.
   */
  public static ForSaleHdpWebViewEventHandlerImpl newInstance(
      DefaultHdpWebViewEventHandler defaultHdpWebViewEventHandler) {
    return new ForSaleHdpWebViewEventHandlerImpl(defaultHdpWebViewEventHandler);
  }
}
