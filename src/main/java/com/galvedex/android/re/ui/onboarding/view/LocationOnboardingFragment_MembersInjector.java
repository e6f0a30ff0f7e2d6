/*
 * Injects four dependencies into a LocationOnboardingFragment: a font manager, an analytics
 * interface, a logger and a location manager. injectMembers resolves each Provider once per call
 * and assigns the values in a fixed order. The font manager goes through
 * OnboardingFragment_MembersInjector, and the other three go through static helpers here that
 * write the fields directly. Those helpers can also be called on their own to set a single field
 * without a Provider.
 */
package com.galvedex.android.re.ui.onboarding.view;

import com.galvedex.android.font.FontManagerInterface;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager;
import com.galvedex.android.util.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationOnboardingFragment_MembersInjector implements MembersInjector<LocationOnboardingFragment> {
  private final Provider<FontManagerInterface> fontManagerProvider;

  /**
   * In this injector the analytics dependency is an REUIAnalyticsInterface, not the analytics type
   * used by the Beds and ListingType injectors.
   */
  private final Provider<REUIAnalyticsInterface> analyticsProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ZillowLocationManager> locationManagerProvider;

  /**
   * The constructor only stores the four Providers; no dependency is created until injectMembers
   * runs.
   */
  public LocationOnboardingFragment_MembersInjector(
      Provider<FontManagerInterface> fontManagerProvider,
      Provider<REUIAnalyticsInterface> analyticsProvider, Provider<Logger> loggerProvider,
      Provider<ZillowLocationManager> locationManagerProvider) {
    this.fontManagerProvider = fontManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<LocationOnboardingFragment> create(
      Provider<FontManagerInterface> fontManagerProvider,
      Provider<REUIAnalyticsInterface> analyticsProvider, Provider<Logger> loggerProvider,
      Provider<ZillowLocationManager> locationManagerProvider) {
    return new LocationOnboardingFragment_MembersInjector(fontManagerProvider, analyticsProvider, loggerProvider, locationManagerProvider);
  }

  @Override
  public void injectMembers(LocationOnboardingFragment instance) {
    // Each Provider.get() runs inside injectMembers. If a later provider throws, the fields
    // assigned before it stay set and the rest remain unassigned.
    OnboardingFragment_MembersInjector.injectFontManager(instance, fontManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
  }

  public static void injectAnalytics(LocationOnboardingFragment instance,
      REUIAnalyticsInterface analytics) {
    instance.analytics = analytics;
  }

  public static void injectLogger(LocationOnboardingFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectLocationManager(LocationOnboardingFragment instance,
      ZillowLocationManager locationManager) {
    // Plain field write; repeated injection replaces the previous location manager without any
    // cleanup.
    instance.locationManager = locationManager;
  }
}
