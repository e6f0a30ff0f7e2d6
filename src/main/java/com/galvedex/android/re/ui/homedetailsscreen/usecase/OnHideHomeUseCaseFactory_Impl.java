/*
 * Adapts OnHideHomeUseCase_Factory to the OnHideHomeUseCaseFactory interface, so callers supply
 * the FragmentActivity when they ask for a use case while the delegate's providers supply the
 * rest.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class OnHideHomeUseCaseFactory_Impl implements OnHideHomeUseCaseFactory {
  private final OnHideHomeUseCase_Factory delegateFactory;

  OnHideHomeUseCaseFactory_Impl(OnHideHomeUseCase_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OnHideHomeUseCase create(FragmentActivity activity) {
    return delegateFactory.get(activity);
  }

  /**
   * InstanceFactory wraps a single adapter, so the returned provider hands back that same object
   * on every get.
   */
  public static Provider<OnHideHomeUseCaseFactory> createFactoryProvider(
      OnHideHomeUseCase_Factory delegateFactory) {
    return InstanceFactory.create(new OnHideHomeUseCaseFactory_Impl(delegateFactory));
  }
}
