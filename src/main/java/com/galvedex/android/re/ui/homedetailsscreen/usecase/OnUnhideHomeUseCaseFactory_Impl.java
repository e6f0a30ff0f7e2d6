/*
 * Adapts OnUnhideHomeUseCase_Factory to the OnUnhideHomeUseCaseFactory interface, letting callers
 * pass the FragmentActivity per request while the delegate resolves the other dependencies.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class OnUnhideHomeUseCaseFactory_Impl implements OnUnhideHomeUseCaseFactory {
  private final OnUnhideHomeUseCase_Factory delegateFactory;

  OnUnhideHomeUseCaseFactory_Impl(OnUnhideHomeUseCase_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OnUnhideHomeUseCase create(FragmentActivity activity) {
    // Each call goes straight to the delegate, so every returned use case is a fresh object bound
    // to the given activity.
    return delegateFactory.get(activity);
  }

  public static Provider<OnUnhideHomeUseCaseFactory> createFactoryProvider(
      OnUnhideHomeUseCase_Factory delegateFactory) {
    return InstanceFactory.create(new OnUnhideHomeUseCaseFactory_Impl(delegateFactory));
  }
}
