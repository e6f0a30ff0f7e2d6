/*
 * Dagger factory for PushNotificationPermissionTrackerImpl, whose only dependency is an analytics
 * interface. create wraps the analytics Provider. Each get call resolves that Provider and hands
 * the result to newInstance, which builds a tracker.
 */
package com.galvedex.android.re.ui.onboarding.notifications;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationPermissionTrackerImpl_Factory implements Factory<PushNotificationPermissionTrackerImpl> {
  private final Provider<ZillowAnalyticsInterface> analyticsProvider;

  public PushNotificationPermissionTrackerImpl_Factory(
      Provider<ZillowAnalyticsInterface> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PushNotificationPermissionTrackerImpl get() {
    // A separate tracker is built on every call. Any sharing of the analytics object depends on
    // the binding behind analyticsProvider.
    return newInstance(analyticsProvider.get());
  }

  public static PushNotificationPermissionTrackerImpl_Factory create(
      Provider<ZillowAnalyticsInterface> analyticsProvider) {
    return new PushNotificationPermissionTrackerImpl_Factory(analyticsProvider);
  }

  public static PushNotificationPermissionTrackerImpl newInstance(
      ZillowAnalyticsInterface analytics) {
    return new PushNotificationPermissionTrackerImpl(analytics);
  }
}
