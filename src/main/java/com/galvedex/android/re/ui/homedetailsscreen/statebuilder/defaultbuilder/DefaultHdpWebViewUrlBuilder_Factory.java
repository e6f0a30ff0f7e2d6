/*
 * Creates DefaultHdpWebViewUrlBuilder objects from an Application provider and a WebHost provider,
 * resolving both inside get() and handing them to newInstance, the single place the constructor is
 * called.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder;

import android.app.Application;

import com.galvedex.android.webservices.di.host.WebHost;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultHdpWebViewUrlBuilder_Factory implements Factory<DefaultHdpWebViewUrlBuilder> {
  private final Provider<Application> applicationProvider;

  private final Provider<WebHost> webHostProvider;

  public DefaultHdpWebViewUrlBuilder_Factory(Provider<Application> applicationProvider,
      Provider<WebHost> webHostProvider) {
    this.applicationProvider = applicationProvider;
    this.webHostProvider = webHostProvider;
  }

  @Override
  public DefaultHdpWebViewUrlBuilder get() {
    // The WebHost is taken from its provider on every call rather than held by the factory, so
    // each new builder receives whatever that provider returns at that moment.
    return newInstance(applicationProvider.get(), webHostProvider.get());
  }

  public static DefaultHdpWebViewUrlBuilder_Factory create(Provider<Application> applicationProvider,
      Provider<WebHost> webHostProvider) {
    return new DefaultHdpWebViewUrlBuilder_Factory(applicationProvider, webHostProvider);
  }

  public static DefaultHdpWebViewUrlBuilder newInstance(Application application,
      WebHost webHost) {
    return new DefaultHdpWebViewUrlBuilder(application, webHost);
  }
}
