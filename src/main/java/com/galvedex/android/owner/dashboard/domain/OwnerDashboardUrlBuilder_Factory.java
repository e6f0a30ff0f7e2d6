/*
 * Supplies OwnerDashboardUrlBuilder to Dagger from three providers: a package name string, a web
 * host and an installation id provider. get resolves them and passes them positionally to
 * newInstance, which calls the builder constructor.
 */
package com.galvedex.android.owner.dashboard.domain;

import com.galvedex.android.webservices.InstallationIdProvider;
import com.galvedex.android.webservices.di.host.WebHost;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerDashboardUrlBuilder_Factory implements Factory<OwnerDashboardUrlBuilder> {
  /**
   * Only this provider has a plain String type, so any Provider of String fits here and passing
   * the wrong string source would still compile.
   */
  private final Provider<String> packageNameProvider;

  private final Provider<WebHost> webHostProvider;

  private final Provider<InstallationIdProvider> installationIdProvider;

  public OwnerDashboardUrlBuilder_Factory(Provider<String> packageNameProvider,
      Provider<WebHost> webHostProvider,
      Provider<InstallationIdProvider> installationIdProvider) {
    this.packageNameProvider = packageNameProvider;
    this.webHostProvider = webHostProvider;
    this.installationIdProvider = installationIdProvider;
  }

  @Override
  public OwnerDashboardUrlBuilder get() {
    // Resolves all three providers on each call and passes the InstallationIdProvider object
    // itself to the builder, not an id value.
    return newInstance(packageNameProvider.get(), webHostProvider.get(), installationIdProvider.get());
  }

  public static OwnerDashboardUrlBuilder_Factory create(
      Provider<String> packageNameProvider, Provider<WebHost> webHostProvider,
      Provider<InstallationIdProvider> installationIdProvider) {
    return new OwnerDashboardUrlBuilder_Factory(packageNameProvider, webHostProvider, installationIdProvider);
  }

  public static OwnerDashboardUrlBuilder newInstance(String packageName, WebHost webHost,
      InstallationIdProvider installationIdProvider) {
    return new OwnerDashboardUrlBuilder(packageName, webHost, installationIdProvider);
  }
}
