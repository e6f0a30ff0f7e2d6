/*
 * Builds the application-level OkHttp Interceptor list from a LazyInterceptor by delegating to the
 * REUILibraryApplicationModule singleton INSTANCE. No module object is stored; the only state is
 * the LazyInterceptor provider.
 */
package com.galvedex.android.re.ui.di;

import com.zg.android.monitoring.LazyInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class REUILibraryApplicationModule_ProvideApplicationInterceptorsFactory implements Factory<List<Interceptor>> {
  private final Provider<LazyInterceptor> lazyInterceptorProvider;

  public REUILibraryApplicationModule_ProvideApplicationInterceptorsFactory(
      Provider<LazyInterceptor> lazyInterceptorProvider) {
    this.lazyInterceptorProvider = lazyInterceptorProvider;
  }

  @Override
  public List<Interceptor> get() {
    // The LazyInterceptor is resolved anew on each call, and whatever list the module builds is
    // returned.
    return provideApplicationInterceptors(lazyInterceptorProvider.get());
  }

  public static REUILibraryApplicationModule_ProvideApplicationInterceptorsFactory create(
      Provider<LazyInterceptor> lazyInterceptorProvider) {
    return new REUILibraryApplicationModule_ProvideApplicationInterceptorsFactory(lazyInterceptorProvider);
  }

  /**
   * Static entry point usable without a factory instance; a null list from the module raises
   * NullPointerException.
   */
  public static List<Interceptor> provideApplicationInterceptors(LazyInterceptor lazyInterceptor) {
    return Preconditions.checkNotNullFromProvides(REUILibraryApplicationModule.INSTANCE.provideApplicationInterceptors(lazyInterceptor));
  }
}
