/*
 * Adapts HdpComposeViewModelFactory_Factory to the HdpComposeViewModelFactory.Factory interface,
 * so callers supply only the activity. createFactoryProvider wraps one adapter in a provider that
 * hands back that same adapter on every get.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@SuppressWarnings("nullness")
public final class HdpComposeViewModelFactory_Factory_Impl implements HdpComposeViewModelFactory.Factory {
  private final HdpComposeViewModelFactory_Factory delegateFactory;

  HdpComposeViewModelFactory_Factory_Impl(HdpComposeViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HdpComposeViewModelFactory create(HdpComposeActivity hdpActivity) {
    // Delegates entirely, and each call produces a fresh view model factory.
    return delegateFactory.get(hdpActivity);
  }

  public static Provider<HdpComposeViewModelFactory.Factory> createFactoryProvider(
      HdpComposeViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new HdpComposeViewModelFactory_Factory_Impl(delegateFactory));
  }
}
