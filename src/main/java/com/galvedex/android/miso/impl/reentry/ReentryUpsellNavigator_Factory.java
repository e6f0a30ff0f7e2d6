/*
 * Produces ReentryUpsellNavigator for Dagger and passes each one the ActivityProvider resolved
 * during get. Building the factory performs no lookup; the ActivityProvider is requested only when
 * a navigator is needed.
 */
package com.galvedex.android.miso.impl.reentry;

import com.galvedex.android.activity.ActivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReentryUpsellNavigator_Factory implements Factory<ReentryUpsellNavigator> {
  private final Provider<ActivityProvider> activityProvider;

  public ReentryUpsellNavigator_Factory(Provider<ActivityProvider> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ReentryUpsellNavigator get() {
    return newInstance(activityProvider.get());
  }

  public static ReentryUpsellNavigator_Factory create(
      Provider<ActivityProvider> activityProvider) {
    return new ReentryUpsellNavigator_Factory(activityProvider);
  }

  public static ReentryUpsellNavigator newInstance(ActivityProvider activityProvider) {
    return new ReentryUpsellNavigator(activityProvider);
  }
}
