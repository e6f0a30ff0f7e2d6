/*
 * Supplies a ZoNativeLandingPageNavigator by passing an activity and an ActivityNavigatorUtil,
 * both taken from providers, to the activity module's providesZoNativeLandingPageNavigator. The
 * static create method builds the factory, and get() resolves the two dependencies and calls the
 * static helper. That helper turns a null result into a NullPointerException.
 */
package com.galvedex.android.feature.claimhome.di;

import android.app.Activity;

import com.galvedex.android.feature.claimhome.zonativelanding.navigation.ZoNativeLandingPageNavigator;
import com.galvedex.android.ui.base.util.ActivityNavigatorUtil;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClaimHomesActivityModule_ProvidesZoNativeLandingPageNavigatorFactory implements Provider<ZoNativeLandingPageNavigator> {
  @Override
  public ZoNativeLandingPageNavigator get() {
    // The activity is resolved before the navigator util; if the first provider throws, the second
    // is never read.
    return providesZoNativeLandingPageNavigator(instance, activityProvider.get(), navigatorUtilProvider.get());
  }

  public static ClaimHomesActivityModule_ProvidesZoNativeLandingPageNavigatorFactory create(
      ClaimHomesActivityModule instance, Provider<Activity> activityProvider,
      Provider<ActivityNavigatorUtil> navigatorUtilProvider) {
    return new ClaimHomesActivityModule_ProvidesZoNativeLandingPageNavigatorFactory(instance, activityProvider, navigatorUtilProvider);
  }

  public static ZoNativeLandingPageNavigator providesZoNativeLandingPageNavigator(
      ClaimHomesActivityModule instance, Activity activity,
      ActivityNavigatorUtil navigatorUtil) {
    // The null check covers only the returned navigator, not the arguments passed in.
    return Preconditions.checkNotNullFromProvides(instance.providesZoNativeLandingPageNavigator(activity, navigatorUtil));
  }

  /**
   * Set once by the private constructor, which only create calls.
   */
  private final ClaimHomesActivityModule instance;

  private final Provider<Activity> activityProvider;

  private final Provider<ActivityNavigatorUtil> navigatorUtilProvider;

  private ClaimHomesActivityModule_ProvidesZoNativeLandingPageNavigatorFactory(
      ClaimHomesActivityModule instance, Provider<Activity> activityProvider,
      Provider<ActivityNavigatorUtil> navigatorUtilProvider) {
    this.instance = instance;
    this.activityProvider = activityProvider;
    this.navigatorUtilProvider = navigatorUtilProvider;
  }
}
