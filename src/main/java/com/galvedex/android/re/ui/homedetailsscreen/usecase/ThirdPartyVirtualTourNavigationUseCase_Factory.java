/*
 * Builds ThirdPartyVirtualTourNavigationUseCase objects for Dagger from a FragmentActivity
 * provider and an analytics provider. Unlike the hide and unhide factories, this one receives the
 * activity through a provider instead of from the caller. That lets it implement the plain Dagger
 * Factory interface with a no-argument get.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import androidx.fragment.app.FragmentActivity;

import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThirdPartyVirtualTourNavigationUseCase_Factory implements Factory<ThirdPartyVirtualTourNavigationUseCase> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<REUIAnalyticsInterface> reUiAnalyticsProvider;

  public ThirdPartyVirtualTourNavigationUseCase_Factory(
      Provider<FragmentActivity> activityProvider,
      Provider<REUIAnalyticsInterface> reUiAnalyticsProvider) {
    this.activityProvider = activityProvider;
    this.reUiAnalyticsProvider = reUiAnalyticsProvider;
  }

  @Override
  public ThirdPartyVirtualTourNavigationUseCase get() {
    // The activity is fetched from its provider on each call, so the use case gets whatever
    // activity that binding supplies at that moment.
    return newInstance(activityProvider.get(), reUiAnalyticsProvider.get());
  }

  public static ThirdPartyVirtualTourNavigationUseCase_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<REUIAnalyticsInterface> reUiAnalyticsProvider) {
    return new ThirdPartyVirtualTourNavigationUseCase_Factory(activityProvider, reUiAnalyticsProvider);
  }

  public static ThirdPartyVirtualTourNavigationUseCase newInstance(FragmentActivity activity,
      REUIAnalyticsInterface reUiAnalytics) {
    return new ThirdPartyVirtualTourNavigationUseCase(activity, reUiAnalytics);
  }
}
