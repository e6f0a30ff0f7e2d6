/*
 * Sets three members of an OwnerDashboardFragment from providers: the navigator, the telemetry
 * object and the login manager. injectMembers pulls one value from each provider and assigns them
 * in that order through static helpers. Each helper writes the fragment field directly, so the
 * fields must be reachable from this package and are overwritten on every injection.
 */
package com.galvedex.android.owner.dashboard.view;

import com.zg.android.monitoring.ZGTelemetry;
import com.galvedex.android.owner.dashboard.view.navigation.OwnerDashboardNavigator;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only the providers, not the values, so each injection asks the providers afresh.
 */
public final class OwnerDashboardFragment_MembersInjector implements MembersInjector<OwnerDashboardFragment> {
  private final Provider<OwnerDashboardNavigator> navigatorProvider;

  private final Provider<ZGTelemetry> zgTelemetryProvider;

  private final Provider<LoginManagerInterface> loginManagerProvider;

  public OwnerDashboardFragment_MembersInjector(
      Provider<OwnerDashboardNavigator> navigatorProvider,
      Provider<ZGTelemetry> zgTelemetryProvider,
      Provider<LoginManagerInterface> loginManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.zgTelemetryProvider = zgTelemetryProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  public static MembersInjector<OwnerDashboardFragment> create(
      Provider<OwnerDashboardNavigator> navigatorProvider,
      Provider<ZGTelemetry> zgTelemetryProvider,
      Provider<LoginManagerInterface> loginManagerProvider) {
    return new OwnerDashboardFragment_MembersInjector(navigatorProvider, zgTelemetryProvider, loginManagerProvider);
  }

  @Override
  public void injectMembers(OwnerDashboardFragment instance) {
    // Each get runs once per injectMembers call; whether two fragments share an instance depends
    // on how the provider scopes it.
    injectNavigator(instance, navigatorProvider.get());
    injectZgTelemetry(instance, zgTelemetryProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
  }

  /**
   * Static so other code can set a single field without a provider; null is written through
   * unchanged.
   */
  public static void injectNavigator(OwnerDashboardFragment instance,
      OwnerDashboardNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectZgTelemetry(OwnerDashboardFragment instance, ZGTelemetry zgTelemetry) {
    instance.zgTelemetry = zgTelemetry;
  }

  public static void injectLoginManager(OwnerDashboardFragment instance,
      LoginManagerInterface loginManager) {
    instance.loginManager = loginManager;
  }
}
