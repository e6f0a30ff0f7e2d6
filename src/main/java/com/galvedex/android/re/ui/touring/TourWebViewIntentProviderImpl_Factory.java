/*
 * A Dagger factory that builds TourWebViewIntentProviderImpl from the Application that its
 * provider returns, with create and newInstance as the static entry points.
 */
package com.galvedex.android.re.ui.touring;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TourWebViewIntentProviderImpl_Factory implements Factory<TourWebViewIntentProviderImpl> {
  private final Provider<Application> applicationProvider;

  public TourWebViewIntentProviderImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TourWebViewIntentProviderImpl get() {
    // The provider is asked again on every call, so repeated get() calls each return a new
    // instance.
    return newInstance(applicationProvider.get());
  }

  public static TourWebViewIntentProviderImpl_Factory create(
      Provider<Application> applicationProvider) {
    return new TourWebViewIntentProviderImpl_Factory(applicationProvider);
  }

  public static TourWebViewIntentProviderImpl newInstance(Application application) {
    return new TourWebViewIntentProviderImpl(application);
  }
}
