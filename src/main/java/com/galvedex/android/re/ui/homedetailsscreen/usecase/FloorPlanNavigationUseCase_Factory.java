/*
 * Builds FloorPlanNavigationUseCase from an Activity and a MediaPresenterUtil. Each is drawn from
 * its own Provider when get runs and then passed to the constructor through newInstance.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import android.app.Activity;

import com.galvedex.android.re.ui.homedetailsscreen.MediaPresenterUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Injection factory for a floor plan related navigations use case.
 */
public final class FloorPlanNavigationUseCase_Factory implements Factory<FloorPlanNavigationUseCase> {
  /**
   * This provides the Activity itself, not an ActivityProvider, so each use case built here holds
   * whichever Activity the binding yields at get time.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<MediaPresenterUtil> mediaPresenterUtilProvider;

  public FloorPlanNavigationUseCase_Factory(Provider<Activity> activityProvider,
      Provider<MediaPresenterUtil> mediaPresenterUtilProvider) {
    this.activityProvider = activityProvider;
    this.mediaPresenterUtilProvider = mediaPresenterUtilProvider;
  }

  @Override
  public FloorPlanNavigationUseCase get() {
    // Both providers are read afresh on each call.
    return newInstance(activityProvider.get(), mediaPresenterUtilProvider.get());
  }

  public static FloorPlanNavigationUseCase_Factory create(Provider<Activity> activityProvider,
      Provider<MediaPresenterUtil> mediaPresenterUtilProvider) {
    return new FloorPlanNavigationUseCase_Factory(activityProvider, mediaPresenterUtilProvider);
  }

  public static FloorPlanNavigationUseCase newInstance(Activity activity,
      MediaPresenterUtil mediaPresenterUtil) {
    return new FloorPlanNavigationUseCase(activity, mediaPresenterUtil);
  }
}
