/*
 * Adapts HdpNavigationStateHandler_Factory to the HdpNavigationStateHandler.Factory interface, so
 * a handler can be created from just a view model.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event;

import com.galvedex.android.re.ui.homedetailsscreen.HdpComposeViewModel;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HdpNavigationStateHandler_Factory_Impl implements HdpNavigationStateHandler.Factory {
  private final HdpNavigationStateHandler_Factory delegateFactory;

  HdpNavigationStateHandler_Factory_Impl(HdpNavigationStateHandler_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HdpNavigationStateHandler create(HdpComposeViewModel viewModel) {
    // Each call produces a new handler whose dependencies are requested afresh from the delegate's
    // providers.
    return delegateFactory.get(viewModel);
  }

  public static Provider<HdpNavigationStateHandler.Factory> createFactoryProvider(
      HdpNavigationStateHandler_Factory delegateFactory) {
    // Dagger's InstanceFactory returns this same Impl on every get.
    return InstanceFactory.create(new HdpNavigationStateHandler_Factory_Impl(delegateFactory));
  }
}
