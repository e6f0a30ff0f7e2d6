/*
 * Supplies the LazyInterceptor from the REUILibraryApplicationModule singleton; this is the same
 * type the interceptor-list factory takes as input. create shares one stateless factory instance
 * held in a nested holder class.
 */
package com.galvedex.android.re.ui.di;

import com.zg.android.monitoring.LazyInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class REUILibraryApplicationModule_ProvidesLazyInterceptorFactory implements Factory<LazyInterceptor> {
  @Override
  public LazyInterceptor get() {
    return providesLazyInterceptor();
  }

  public static REUILibraryApplicationModule_ProvidesLazyInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LazyInterceptor providesLazyInterceptor() {
    // A null from the module fails here with NullPointerException rather than reaching the
    // interceptor list.
    return Preconditions.checkNotNullFromProvides(REUILibraryApplicationModule.INSTANCE.providesLazyInterceptor());
  }

  private static final class InstanceHolder {
    private static final REUILibraryApplicationModule_ProvidesLazyInterceptorFactory INSTANCE = new REUILibraryApplicationModule_ProvidesLazyInterceptorFactory();
  }
}
