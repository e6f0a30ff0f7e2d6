/*
 * Implements HdpAddToCalendarUseCaseFactory by forwarding to HdpAddToCalendarUseCase_Factory.
 * Callers pass a FragmentActivity at runtime, while Dagger supplies the remaining dependency.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class HdpAddToCalendarUseCaseFactory_Impl implements HdpAddToCalendarUseCaseFactory {
  private final HdpAddToCalendarUseCase_Factory delegateFactory;

  HdpAddToCalendarUseCaseFactory_Impl(HdpAddToCalendarUseCase_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HdpAddToCalendarUseCase create(FragmentActivity activity) {
    return delegateFactory.get(activity);
  }

  public static Provider<HdpAddToCalendarUseCaseFactory> createFactoryProvider(
      HdpAddToCalendarUseCase_Factory delegateFactory) {
    // Wraps one factory instance in an InstanceFactory, so the returned Provider gives that same
    // object on every get.
    return InstanceFactory.create(new HdpAddToCalendarUseCaseFactory_Impl(delegateFactory));
  }
}
