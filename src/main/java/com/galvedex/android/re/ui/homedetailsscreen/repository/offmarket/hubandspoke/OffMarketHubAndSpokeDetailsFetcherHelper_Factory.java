/*
 * Supplies OffMarketHubAndSpokeDetailsFetcherHelper objects to Dagger. Three Providers are stored
 * at construction. Each get() pulls one value from each of them and passes the values to
 * newInstance, which calls the helper's constructor, so every get() yields a new helper.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.offmarket.hubandspoke;

import com.galvedex.android.re.ui.homedetailsscreen.analytics.HdpAnalyticsUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpTelemetryUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.PropertyTagsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OffMarketHubAndSpokeDetailsFetcherHelper_Factory implements Factory<OffMarketHubAndSpokeDetailsFetcherHelper> {
  private final Provider<HdpTelemetryUseCase> hdpTelemetryUseCaseProvider;

  private final Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider;

  private final Provider<PropertyTagsUseCase> propertyTagsUseCaseProvider;

  /**
   * Keeps the three Providers without calling them; a null one is noticed only when get()
   * dereferences it.
   */
  public OffMarketHubAndSpokeDetailsFetcherHelper_Factory(
      Provider<HdpTelemetryUseCase> hdpTelemetryUseCaseProvider,
      Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider,
      Provider<PropertyTagsUseCase> propertyTagsUseCaseProvider) {
    this.hdpTelemetryUseCaseProvider = hdpTelemetryUseCaseProvider;
    this.hdpAnalyticsUseCaseProvider = hdpAnalyticsUseCaseProvider;
    this.propertyTagsUseCaseProvider = propertyTagsUseCaseProvider;
  }

  @Override
  public OffMarketHubAndSpokeDetailsFetcherHelper get() {
    // The Providers are called in argument order, telemetry first. An exception from one stops the
    // rest, and no helper is built.
    return newInstance(hdpTelemetryUseCaseProvider.get(), hdpAnalyticsUseCaseProvider.get(), propertyTagsUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same argument order and no added behavior.
   */
  public static OffMarketHubAndSpokeDetailsFetcherHelper_Factory create(
      Provider<HdpTelemetryUseCase> hdpTelemetryUseCaseProvider,
      Provider<HdpAnalyticsUseCase> hdpAnalyticsUseCaseProvider,
      Provider<PropertyTagsUseCase> propertyTagsUseCaseProvider) {
    return new OffMarketHubAndSpokeDetailsFetcherHelper_Factory(hdpTelemetryUseCaseProvider, hdpAnalyticsUseCaseProvider, propertyTagsUseCaseProvider);
  }

  /**
   * Lets a caller build the helper from ready instances with no Providers; the argument order
   * matches the order get() resolves them in.
   */
  public static OffMarketHubAndSpokeDetailsFetcherHelper newInstance(
      HdpTelemetryUseCase hdpTelemetryUseCase, HdpAnalyticsUseCase hdpAnalyticsUseCase,
      PropertyTagsUseCase propertyTagsUseCase) {
    return new OffMarketHubAndSpokeDetailsFetcherHelper(hdpTelemetryUseCase, hdpAnalyticsUseCase, propertyTagsUseCase);
  }
}
