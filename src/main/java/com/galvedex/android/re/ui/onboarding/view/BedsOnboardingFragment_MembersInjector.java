/*
 * Fills the injected fields of a BedsOnboardingFragment after it has been constructed, using a
 * font manager and an analytics interface. The font manager is set through the static helper on
 * OnboardingFragment_MembersInjector. Analytics is written by this class's own injectAnalytics.
 */
package com.galvedex.android.re.ui.onboarding.view;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.font.FontManagerInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BedsOnboardingFragment_MembersInjector implements MembersInjector<BedsOnboardingFragment> {
  private final Provider<FontManagerInterface> fontManagerProvider;

  private final Provider<ZillowAnalyticsInterface> analyticsProvider;

  public BedsOnboardingFragment_MembersInjector(Provider<FontManagerInterface> fontManagerProvider,
      Provider<ZillowAnalyticsInterface> analyticsProvider) {
    this.fontManagerProvider = fontManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<BedsOnboardingFragment> create(
      Provider<FontManagerInterface> fontManagerProvider,
      Provider<ZillowAnalyticsInterface> analyticsProvider) {
    return new BedsOnboardingFragment_MembersInjector(fontManagerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(BedsOnboardingFragment instance) {
    // The font-manager field is set through the OnboardingFragment injector's helper rather than
    // here, so that assignment logic lives in one place for the onboarding fragments.
    OnboardingFragment_MembersInjector.injectFontManager(instance, fontManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(BedsOnboardingFragment instance,
      ZillowAnalyticsInterface analytics) {
    // Plain field write with no check: a null argument is stored as null, and a later call
    // overwrites the earlier value.
    instance.analytics = analytics;
  }
}
