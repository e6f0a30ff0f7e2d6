/*
 * Builds LegacyCookieSyncronizer instances for dagger from four providers. get resolves the
 * telemetry, cookie-manager and host providers on each call. It passes the login-manager provider
 * itself rather than its value, so that dependency is resolved later, inside the synchronizer.
 * create wraps the providers in a factory, while newInstance calls the constructor directly.
 */
package com.galvedex.android.ui.base;

import com.zg.android.monitoring.Telemetry;
import com.galvedex.android.cookie.manager.ZillowCookieManager;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.webservices.UriProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyCookieSyncronizer_Factory implements Factory<LegacyCookieSyncronizer> {
  private final Provider<Telemetry> telemetryProvider;

  private final Provider<ZillowCookieManager> zillowCookieManagerProvider;

  private final Provider<LoginManagerInterface> loginManagerProvider;

  private final Provider<UriProvider> apiHostUriProvider;

  public LegacyCookieSyncronizer_Factory(
      Provider<Telemetry> telemetryProvider,
      Provider<ZillowCookieManager> zillowCookieManagerProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<UriProvider> apiHostUriProvider) {
    this.telemetryProvider = telemetryProvider;
    this.zillowCookieManagerProvider = zillowCookieManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.apiHostUriProvider = apiHostUriProvider;
  }

  @Override
  public LegacyCookieSyncronizer get() {
    // Each call builds a new synchronizer, and each one has its own lock object. The login manager
    // is passed as the Provider, not resolved with get().
    return newInstance(telemetryProvider.get(), zillowCookieManagerProvider.get(), loginManagerProvider, apiHostUriProvider.get());
  }

  public static LegacyCookieSyncronizer_Factory create(
      Provider<Telemetry> telemetryProvider,
      Provider<ZillowCookieManager> zillowCookieManagerProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<UriProvider> apiHostUriProvider) {
    return new LegacyCookieSyncronizer_Factory(telemetryProvider, zillowCookieManagerProvider, loginManagerProvider, apiHostUriProvider);
  }

  /**
   * Arguments follow the constructor's order, with the login manager kept as a Provider.
   */
  public static LegacyCookieSyncronizer newInstance(Telemetry telemetry,
      ZillowCookieManager zillowCookieManager, Provider<LoginManagerInterface> loginManagerInterface, UriProvider apiHostUriProvider) {
    return new LegacyCookieSyncronizer(telemetry, zillowCookieManager, loginManagerInterface, apiHostUriProvider);
  }
}
