/*
 * Builds CtaBottomSheetAnalyticsOverrideUseCaseImpl for Dagger from two providers, one for the
 * property tags use case and one for the analytics interface. create wraps the two providers in a
 * new factory. get pulls one value from each provider at call time and passes both to newInstance,
 * which calls the constructor.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CtaBottomSheetAnalyticsOverrideUseCaseImpl_Factory implements Factory<CtaBottomSheetAnalyticsOverrideUseCaseImpl> {
  private final Provider<PropertyTagsUseCase> propertyTagsUseCaseProvider;

  private final Provider<REUIAnalyticsInterface> reUiAnalyticsProvider;

  public CtaBottomSheetAnalyticsOverrideUseCaseImpl_Factory(
      Provider<PropertyTagsUseCase> propertyTagsUseCaseProvider,
      Provider<REUIAnalyticsInterface> reUiAnalyticsProvider) {
    this.propertyTagsUseCaseProvider = propertyTagsUseCaseProvider;
    this.reUiAnalyticsProvider = reUiAnalyticsProvider;
  }

  @Override
  public CtaBottomSheetAnalyticsOverrideUseCaseImpl get() {
    // The providers are read on every get, so the scoping of the bound dependencies decides
    // whether instances are shared.
    return newInstance(propertyTagsUseCaseProvider.get(), reUiAnalyticsProvider.get());
  }

  public static CtaBottomSheetAnalyticsOverrideUseCaseImpl_Factory create(
      Provider<PropertyTagsUseCase> propertyTagsUseCaseProvider,
      Provider<REUIAnalyticsInterface> reUiAnalyticsProvider) {
    return new CtaBottomSheetAnalyticsOverrideUseCaseImpl_Factory(propertyTagsUseCaseProvider, reUiAnalyticsProvider);
  }

  public static CtaBottomSheetAnalyticsOverrideUseCaseImpl newInstance(
      PropertyTagsUseCase propertyTagsUseCase, REUIAnalyticsInterface reUIAnalytics) {
    return new CtaBottomSheetAnalyticsOverrideUseCaseImpl(propertyTagsUseCase, reUIAnalytics);
  }
}
