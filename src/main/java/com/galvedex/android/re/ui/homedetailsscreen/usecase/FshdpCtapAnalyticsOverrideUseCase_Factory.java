/*
 * Builds FshdpCtapAnalyticsOverrideUseCase from a property tags use case and the analytics
 * interface. It takes the same two provider types, in the same order, as the bottom sheet override
 * factory in this package. get resolves them on each call, and newInstance hands them to the
 * constructor.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FshdpCtapAnalyticsOverrideUseCase_Factory implements Factory<FshdpCtapAnalyticsOverrideUseCase> {
  private final Provider<PropertyTagsUseCase> propertyTagsUseCaseProvider;

  private final Provider<REUIAnalyticsInterface> reUiAnalyticsProvider;

  public FshdpCtapAnalyticsOverrideUseCase_Factory(
      Provider<PropertyTagsUseCase> propertyTagsUseCaseProvider,
      Provider<REUIAnalyticsInterface> reUiAnalyticsProvider) {
    this.propertyTagsUseCaseProvider = propertyTagsUseCaseProvider;
    this.reUiAnalyticsProvider = reUiAnalyticsProvider;
  }

  @Override
  public FshdpCtapAnalyticsOverrideUseCase get() {
    return newInstance(propertyTagsUseCaseProvider.get(), reUiAnalyticsProvider.get());
  }

  public static FshdpCtapAnalyticsOverrideUseCase_Factory create(
      Provider<PropertyTagsUseCase> propertyTagsUseCaseProvider,
      Provider<REUIAnalyticsInterface> reUiAnalyticsProvider) {
    return new FshdpCtapAnalyticsOverrideUseCase_Factory(propertyTagsUseCaseProvider, reUiAnalyticsProvider);
  }

  /**
   * The parameter order, tags first and analytics second, must match the constructor and create.
   */
  public static FshdpCtapAnalyticsOverrideUseCase newInstance(
      PropertyTagsUseCase propertyTagsUseCase, REUIAnalyticsInterface reUIAnalytics) {
    return new FshdpCtapAnalyticsOverrideUseCase(propertyTagsUseCase, reUIAnalytics);
  }
}
