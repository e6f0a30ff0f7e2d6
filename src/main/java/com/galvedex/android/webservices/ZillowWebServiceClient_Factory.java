package com.galvedex.android.webservices;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZillowWebServiceClient_Factory implements Factory<ZillowWebServiceClient> {
  private final Provider<Application> appProvider;

  private final Provider<Boolean> isDebuggingProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ZillowWebServiceClient_Factory(Provider<Application> appProvider,
      Provider<Boolean> isDebuggingProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.appProvider = appProvider;
    this.isDebuggingProvider = isDebuggingProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ZillowWebServiceClient get() {
    // Each call asks every provider again and builds a new client, which replaces the shared
    // instance returned by getInstance.
    return newInstance(appProvider.get(), isDebuggingProvider.get(), okHttpClientProvider.get());
  }

  public static ZillowWebServiceClient_Factory create(Provider<Application> appProvider,
      Provider<Boolean> isDebuggingProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ZillowWebServiceClient_Factory(appProvider, isDebuggingProvider, okHttpClientProvider);
  }

  // This path skips the providers but has the same effect on the shared static instance as the
  // constructor.
  public static ZillowWebServiceClient newInstance(Application app, boolean isDebugging,
      OkHttpClient okHttpClient) {
    return new ZillowWebServiceClient(app, isDebugging, okHttpClient);
  }
}
