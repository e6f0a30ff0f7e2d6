/*
 * Fills the injected fields of a ListingTypeOnboardingFragment with a font manager and an
 * analytics interface. injectMembers resolves both Providers once per call. It sets the font
 * manager through OnboardingFragment_MembersInjector's helper and sets analytics through
 * injectAnalytics here. create only stores the Providers.
 */
package com.galvedex.android.re.ui.onboarding.view;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.font.FontManagerInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListingTypeOnboardingFragment_MembersInjector implements MembersInjector<ListingTypeOnboardingFragment> {
  private final Provider<FontManagerInterface> fontManagerProvider;

  private final Provider<ZillowAnalyticsInterface> analyticsProvider;

  public ListingTypeOnboardingFragment_MembersInjector(
      Provider<FontManagerInterface> fontManagerProvider,
      Provider<ZillowAnalyticsInterface> analyticsProvider) {
    this.fontManagerProvider = fontManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ListingTypeOnboardingFragment> create(
      Provider<FontManagerInterface> fontManagerProvider,
      Provider<ZillowAnalyticsInterface> analyticsProvider) {
    return new ListingTypeOnboardingFragment_MembersInjector(fontManagerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ListingTypeOnboardingFragment instance) {
    // Uses the OnboardingFragment injector's helper for the font manager, which means this
    // fragment must be accepted by that helper's parameter type.
    OnboardingFragment_MembersInjector.injectFontManager(instance, fontManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(ListingTypeOnboardingFragment instance,
      ZillowAnalyticsInterface analytics) {
    // Direct assignment with no null check, so whatever value is passed, including null, ends up
    // in the field.
    instance.analytics = analytics;
  }
}
