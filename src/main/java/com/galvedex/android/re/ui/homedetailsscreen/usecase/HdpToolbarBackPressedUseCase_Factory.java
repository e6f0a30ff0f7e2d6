/*
 * Builds HdpToolbarBackPressedUseCase objects for Dagger from two providers, one for an
 * ActivityProvider and one for a CoroutineScope. get() pulls one value from each provider and
 * hands both to newInstance, which calls the constructor, so each get() yields a new use case.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import com.galvedex.android.activity.ActivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class HdpToolbarBackPressedUseCase_Factory implements Factory<HdpToolbarBackPressedUseCase> {
  /**
   * The providers are stored, not resolved, and are only queried inside get(), once per call.
   */
  private final Provider<ActivityProvider> activityProvider;

  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  public HdpToolbarBackPressedUseCase_Factory(Provider<ActivityProvider> activityProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider) {
    this.activityProvider = activityProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
  }

  @Override
  public HdpToolbarBackPressedUseCase get() {
    return newInstance(activityProvider.get(), appCoroutineScopeProvider.get());
  }

  public static HdpToolbarBackPressedUseCase_Factory create(
      Provider<ActivityProvider> activityProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider) {
    return new HdpToolbarBackPressedUseCase_Factory(activityProvider, appCoroutineScopeProvider);
  }

  public static HdpToolbarBackPressedUseCase newInstance(ActivityProvider activityProvider,
      CoroutineScope appCoroutineScope) {
    return new HdpToolbarBackPressedUseCase(activityProvider, appCoroutineScope);
  }
}
