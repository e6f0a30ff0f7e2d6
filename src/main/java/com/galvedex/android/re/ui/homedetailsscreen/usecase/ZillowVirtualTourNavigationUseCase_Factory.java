/*
 * Builds the virtual-tour navigation use case from three providers: a plain Activity, the
 * MediaPresenterUtil and the UI analytics interface. get() resolves all three on each call and
 * constructs a new use case from them.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import android.app.Activity;

import com.galvedex.android.re.ui.homedetailsscreen.MediaPresenterUtil;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZillowVirtualTourNavigationUseCase_Factory implements Factory<ZillowVirtualTourNavigationUseCase> {
  /**
   * Typed as android.app.Activity rather than FragmentActivity or ActivityProvider, so the use
   * case receives the activity object itself from the graph.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<MediaPresenterUtil> mediaPresenterUtilProvider;

  private final Provider<REUIAnalyticsInterface> reUiAnalyticsProvider;

  public ZillowVirtualTourNavigationUseCase_Factory(Provider<Activity> activityProvider,
      Provider<MediaPresenterUtil> mediaPresenterUtilProvider,
      Provider<REUIAnalyticsInterface> reUiAnalyticsProvider) {
    this.activityProvider = activityProvider;
    this.mediaPresenterUtilProvider = mediaPresenterUtilProvider;
    this.reUiAnalyticsProvider = reUiAnalyticsProvider;
  }

  @Override
  public ZillowVirtualTourNavigationUseCase get() {
    // If any of the three providers throws, the exception propagates and no use case is created.
    return newInstance(activityProvider.get(), mediaPresenterUtilProvider.get(), reUiAnalyticsProvider.get());
  }

  public static ZillowVirtualTourNavigationUseCase_Factory create(
      Provider<Activity> activityProvider, Provider<MediaPresenterUtil> mediaPresenterUtilProvider,
      Provider<REUIAnalyticsInterface> reUiAnalyticsProvider) {
    return new ZillowVirtualTourNavigationUseCase_Factory(activityProvider, mediaPresenterUtilProvider, reUiAnalyticsProvider);
  }

  /**
   * Builds directly from resolved values, without the providers.
   */
  public static ZillowVirtualTourNavigationUseCase newInstance(Activity activity,
      MediaPresenterUtil mediaPresenterUtil, REUIAnalyticsInterface reUiAnalytics) {
    return new ZillowVirtualTourNavigationUseCase(activity, mediaPresenterUtil, reUiAnalytics);
  }
}
