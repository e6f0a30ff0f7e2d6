/*
 * Adapts the delegate factory to the UAWebViewEventTrackerUseCaseFactory interface, so callers
 * pass only the FragmentActivity while the delegate fills in the injected dependencies.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class UAWebViewEventTrackerUseCaseFactory_Impl implements UAWebViewEventTrackerUseCaseFactory {
  private final UAWebViewEventTrackerUseCase_Factory delegateFactory;

  UAWebViewEventTrackerUseCaseFactory_Impl(UAWebViewEventTrackerUseCase_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UAWebViewEventTrackerUseCase create(FragmentActivity activity) {
    return delegateFactory.get(activity);
  }

  public static Provider<UAWebViewEventTrackerUseCaseFactory> createFactoryProvider(
      UAWebViewEventTrackerUseCase_Factory delegateFactory) {
    // The constructor is package-private, so this is the entry point; every lookup through the
    // returned provider yields this one adapter.
    return InstanceFactory.create(new UAWebViewEventTrackerUseCaseFactory_Impl(delegateFactory));
  }
}
