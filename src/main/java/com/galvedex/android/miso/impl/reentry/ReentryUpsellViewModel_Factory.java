/*
 * Builds ReentryUpsellViewModel from two kinds of input. Callers supply a HomeMapItem, an
 * AppSurfaceId and a reentry source string for each request. Analytics, navigator, URL builder and
 * coroutine dispatcher provider come from stored Providers. Unlike the other factories, it does
 * not implement Dagger's Factory, because the view model needs these per-request values.
 * ReentryUpsellViewModel_Factory_Impl wraps it to satisfy ReentryUpsellViewModel.Factory.
 */
package com.galvedex.android.miso.impl.reentry;

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.miso.impl.MisoUrlBuilder;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.util.placement.AppSurfaceId;

import javax.inject.Provider;

public final class ReentryUpsellViewModel_Factory {
  private final Provider<ReentryUpsellAnalytics> analyticsProvider;

  private final Provider<ReentryUpsellNavigator> navigatorProvider;

  private final Provider<MisoUrlBuilder> urlUtilProvider;

  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  public ReentryUpsellViewModel_Factory(Provider<ReentryUpsellAnalytics> analyticsProvider,
      Provider<ReentryUpsellNavigator> navigatorProvider,
      Provider<MisoUrlBuilder> urlUtilProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.urlUtilProvider = urlUtilProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Resolves all four Providers again on each call and combines them with the caller's values, so
   * two calls with the same arguments still return separate view models.
   */
  public ReentryUpsellViewModel get(HomeMapItem homeMapItem, AppSurfaceId surfaceId,
      String reentrySource) {
    return newInstance(homeMapItem, surfaceId, reentrySource, analyticsProvider.get(), navigatorProvider.get(), urlUtilProvider.get(), dispatcherProvider.get());
  }

  public static ReentryUpsellViewModel_Factory create(
      Provider<ReentryUpsellAnalytics> analyticsProvider,
      Provider<ReentryUpsellNavigator> navigatorProvider,
      Provider<MisoUrlBuilder> urlUtilProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    return new ReentryUpsellViewModel_Factory(analyticsProvider, navigatorProvider, urlUtilProvider, dispatcherProvider);
  }

  /**
   * Takes the three caller values first and the injected dependencies after, and forwards them in
   * that same order to the ReentryUpsellViewModel constructor.
   */
  public static ReentryUpsellViewModel newInstance(HomeMapItem homeMapItem, AppSurfaceId surfaceId,
      String reentrySource, ReentryUpsellAnalytics analytics, ReentryUpsellNavigator navigator,
      MisoUrlBuilder urlUtil, CoroutineDispatcherProvider dispatcherProvider) {
    return new ReentryUpsellViewModel(homeMapItem, surfaceId, reentrySource, analytics, navigator, urlUtil, dispatcherProvider);
  }
}
