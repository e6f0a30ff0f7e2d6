/*
 * Supplies HdpLoginNavigationUseCase objects. The constructor keeps providers for an
 * ActivityProvider, a login manager and a coroutine dispatcher provider, and get resolves all
 * three and passes them through newInstance to the use case constructor.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import com.galvedex.android.activity.ActivityProvider;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HdpLoginNavigationUseCase_Factory implements Factory<HdpLoginNavigationUseCase> {
  /**
   * This field is a provider of ActivityProvider, so get yields the ActivityProvider object
   * itself, not an activity, and that object is what the use case receives.
   */
  private final Provider<ActivityProvider> activityProvider;

  private final Provider<LoginManagerInterface> loginManagerProvider;

  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  public HdpLoginNavigationUseCase_Factory(Provider<ActivityProvider> activityProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    this.activityProvider = activityProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public HdpLoginNavigationUseCase get() {
    // Resolves the three providers in constructor order on every call, so each call returns a
    // distinct use case instance.
    return newInstance(activityProvider.get(), loginManagerProvider.get(), dispatcherProvider.get());
  }

  public static HdpLoginNavigationUseCase_Factory create(
      Provider<ActivityProvider> activityProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    return new HdpLoginNavigationUseCase_Factory(activityProvider, loginManagerProvider, dispatcherProvider);
  }

  public static HdpLoginNavigationUseCase newInstance(ActivityProvider activityProvider,
      LoginManagerInterface loginManager, CoroutineDispatcherProvider dispatcherProvider) {
    return new HdpLoginNavigationUseCase(activityProvider, loginManager, dispatcherProvider);
  }
}
