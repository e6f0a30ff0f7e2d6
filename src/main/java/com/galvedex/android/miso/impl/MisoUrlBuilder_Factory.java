/*
 * Builds MisoUrlBuilder objects for Dagger from a WebHost and an InstallationIdProvider. The
 * constructor and create only store the two Providers. Both are resolved on every get, so each
 * call returns a new builder wired to what those Providers give at that moment. newInstance allows
 * direct construction with values already in hand.
 */
package com.galvedex.android.miso.impl;

import com.galvedex.android.webservices.InstallationIdProvider;
import com.galvedex.android.webservices.di.host.WebHost;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MisoUrlBuilder_Factory implements Factory<MisoUrlBuilder> {
  private final Provider<WebHost> webHostProvider;

  private final Provider<InstallationIdProvider> installationIdProvider;

  public MisoUrlBuilder_Factory(Provider<WebHost> webHostProvider,
      Provider<InstallationIdProvider> installationIdProvider) {
    this.webHostProvider = webHostProvider;
    this.installationIdProvider = installationIdProvider;
  }

  @Override
  public MisoUrlBuilder get() {
    // Java evaluates arguments left to right, so the web host is requested before the installation
    // ID provider.
    return newInstance(webHostProvider.get(), installationIdProvider.get());
  }

  public static MisoUrlBuilder_Factory create(Provider<WebHost> webHostProvider,
      Provider<InstallationIdProvider> installationIdProvider) {
    return new MisoUrlBuilder_Factory(webHostProvider, installationIdProvider);
  }

  public static MisoUrlBuilder newInstance(WebHost webHost,
      InstallationIdProvider installationIdProvider) {
    return new MisoUrlBuilder(webHost, installationIdProvider);
  }
}
