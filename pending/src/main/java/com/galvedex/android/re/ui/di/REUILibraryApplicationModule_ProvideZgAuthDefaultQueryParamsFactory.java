/*
 * Produces the default QueryParams for ZgAuth by passing an REUIAnalyticsInterface to the
 * REUILibraryApplicationModule singleton INSTANCE. The factory stores only the provider of that
 * interface. The interface itself is fetched at each get call rather than when the factory is
 * constructed.
 */
package com.galvedex.android.re.ui.di;

import com.zg.android.auth.pub.QueryParams;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class REUILibraryApplicationModule_ProvideZgAuthDefaultQueryParamsFactory implements Factory<QueryParams> {
  private final Provider<REUIAnalyticsInterface> reUIAnalyticsInterfaceProvider;

  public REUILibraryApplicationModule_ProvideZgAuthDefaultQueryParamsFactory(
      Provider<REUIAnalyticsInterface> reUIAnalyticsInterfaceProvider) {
    this.reUIAnalyticsInterfaceProvider = reUIAnalyticsInterfaceProvider;
  }

  @Override
  public QueryParams get() {
    // Each call asks the provider again, so the module receives whichever REUIAnalyticsInterface
    // the provider returns at that moment.
    return provideZgAuthDefaultQueryParams(reUIAnalyticsInterfaceProvider.get());
  }

  public static REUILibraryApplicationModule_ProvideZgAuthDefaultQueryParamsFactory create(
      Provider<REUIAnalyticsInterface> reUIAnalyticsInterfaceProvider) {
    return new REUILibraryApplicationModule_ProvideZgAuthDefaultQueryParamsFactory(reUIAnalyticsInterfaceProvider);
  }

  public static QueryParams provideZgAuthDefaultQueryParams(
      REUIAnalyticsInterface reUIAnalyticsInterface) {
    // checkNotNullFromProvides turns a null QueryParams from the module into a
    // NullPointerException at the point of provision.
    return Preconditions.checkNotNullFromProvides(REUILibraryApplicationModule.INSTANCE.provideZgAuthDefaultQueryParams(reUIAnalyticsInterface));
  }
}
