/*
 * Supplies BdpAnalyticsUseCase objects to Dagger from five providers: the REUI analytics
 * interface, a second analytics interface, an AnalyticsRepository, a BuildingInfoLiteBuilder and a
 * OneTimeEventTracker. The constructor and create only store the providers. get reads each
 * provider once and passes the values to newInstance, which calls the BdpAnalyticsUseCase
 * constructor.
 */
package com.galvedex.android.re.ui.homedetailsscreen.analytics.rentals;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.bdp.analytics.BuildingInfoLiteBuilder;
import com.galvedex.android.event.tracker.OneTimeEventTracker;
import com.galvedex.android.hdp.analytics.domain.repository.AnalyticsRepository;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BdpAnalyticsUseCase_Factory implements Factory<BdpAnalyticsUseCase> {
  private final Provider<REUIAnalyticsInterface> reUiAnalyticsProvider;

  private final Provider<ZillowAnalyticsInterface> zillowAnalyticsProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<BuildingInfoLiteBuilder> buildingInfoLiteBuilderProvider;

  private final Provider<OneTimeEventTracker> oneTimeEventTrackerProvider;

  /**
   * Here the REUI analytics provider comes first, unlike in HdpAnalyticsUseCase_Factory; create,
   * get and newInstance all follow this same order.
   */
  public BdpAnalyticsUseCase_Factory(Provider<REUIAnalyticsInterface> reUiAnalyticsProvider,
      Provider<ZillowAnalyticsInterface> zillowAnalyticsProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<BuildingInfoLiteBuilder> buildingInfoLiteBuilderProvider,
      Provider<OneTimeEventTracker> oneTimeEventTrackerProvider) {
    this.reUiAnalyticsProvider = reUiAnalyticsProvider;
    this.zillowAnalyticsProvider = zillowAnalyticsProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.buildingInfoLiteBuilderProvider = buildingInfoLiteBuilderProvider;
    this.oneTimeEventTrackerProvider = oneTimeEventTrackerProvider;
  }

  @Override
  public BdpAnalyticsUseCase get() {
    // Every call resolves all five providers and builds a fresh BdpAnalyticsUseCase. This factory
    // keeps no instance, so whether the OneTimeEventTracker or any other dependency is shared
    // across instances depends on that provider's scope.
    return newInstance(reUiAnalyticsProvider.get(), zillowAnalyticsProvider.get(), analyticsRepositoryProvider.get(), buildingInfoLiteBuilderProvider.get(), oneTimeEventTrackerProvider.get());
  }

  public static BdpAnalyticsUseCase_Factory create(
      Provider<REUIAnalyticsInterface> reUiAnalyticsProvider,
      Provider<ZillowAnalyticsInterface> zillowAnalyticsProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<BuildingInfoLiteBuilder> buildingInfoLiteBuilderProvider,
      Provider<OneTimeEventTracker> oneTimeEventTrackerProvider) {
    return new BdpAnalyticsUseCase_Factory(reUiAnalyticsProvider, zillowAnalyticsProvider, analyticsRepositoryProvider, buildingInfoLiteBuilderProvider, oneTimeEventTrackerProvider);
  }

  /**
   * Takes ready dependencies directly and skips the providers; the five types are distinct, so a
   * misordered call fails to compile.
   */
  public static BdpAnalyticsUseCase newInstance(REUIAnalyticsInterface reUiAnalytics,
      ZillowAnalyticsInterface zillowAnalytics, AnalyticsRepository analyticsRepository,
      BuildingInfoLiteBuilder buildingInfoLiteBuilder,
      OneTimeEventTracker oneTimeEventTracker) {
    return new BdpAnalyticsUseCase(reUiAnalytics, zillowAnalytics, analyticsRepository, buildingInfoLiteBuilder, oneTimeEventTracker);
  }
}
