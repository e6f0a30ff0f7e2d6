/*
 * Sets the five injected fields of a LoginOnboardingActivity: a login manager, a saved-search
 * manager, an app-shell launcher, telemetry and an analytics interface. create stores one Provider
 * for each dependency. injectMembers resolves each Provider once and hands the value to a matching
 * static helper that writes the field directly. The helpers are public and static, so a single
 * field can be assigned without building this injector.
 */
package com.galvedex.android.re.ui.onboarding.view;

import com.zg.android.monitoring.Telemetry;
import com.galvedex.android.appshell.AppShellLauncher;
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchManager;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginOnboardingActivity_MembersInjector implements MembersInjector<LoginOnboardingActivity> {
  private final Provider<LoginManagerInterface> loginManagerProvider;

  private final Provider<SavedSearchManager> savedSearchManagerProvider;

  private final Provider<AppShellLauncher> appShellLauncherProvider;

  private final Provider<Telemetry> telemetryProvider;

  private final Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider;

  /**
   * Only the five Providers are stored here; no login manager, launcher or telemetry object is
   * built until injectMembers.
   */
  public LoginOnboardingActivity_MembersInjector(
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<SavedSearchManager> savedSearchManagerProvider,
      Provider<AppShellLauncher> appShellLauncherProvider, Provider<Telemetry> telemetryProvider,
      Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.savedSearchManagerProvider = savedSearchManagerProvider;
    this.appShellLauncherProvider = appShellLauncherProvider;
    this.telemetryProvider = telemetryProvider;
    this.reuiAnalyticsInterfaceProvider = reuiAnalyticsInterfaceProvider;
  }

  public static MembersInjector<LoginOnboardingActivity> create(
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<SavedSearchManager> savedSearchManagerProvider,
      Provider<AppShellLauncher> appShellLauncherProvider, Provider<Telemetry> telemetryProvider,
      Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider) {
    return new LoginOnboardingActivity_MembersInjector(loginManagerProvider, savedSearchManagerProvider, appShellLauncherProvider, telemetryProvider, reuiAnalyticsInterfaceProvider);
  }

  @Override
  public void injectMembers(LoginOnboardingActivity instance) {
    // Fields are assigned in declaration order, and each Provider.get() runs at this point. If
    // creating a dependency fails, the exception comes out of injectMembers and the fields set
    // before it remain set.
    injectLoginManager(instance, loginManagerProvider.get());
    injectSavedSearchManager(instance, savedSearchManagerProvider.get());
    injectAppShellLauncher(instance, appShellLauncherProvider.get());
    injectTelemetry(instance, telemetryProvider.get());
    injectReuiAnalyticsInterface(instance, reuiAnalyticsInterfaceProvider.get());
  }

  public static void injectLoginManager(LoginOnboardingActivity instance,
      LoginManagerInterface loginManager) {
    // Plain assignment with no null check; calling it again replaces the earlier login manager.
    instance.loginManager = loginManager;
  }

  public static void injectSavedSearchManager(LoginOnboardingActivity instance,
      SavedSearchManager savedSearchManager) {
    instance.savedSearchManager = savedSearchManager;
  }

  public static void injectAppShellLauncher(LoginOnboardingActivity instance,
      AppShellLauncher appShellLauncher) {
    instance.appShellLauncher = appShellLauncher;
  }

  public static void injectTelemetry(LoginOnboardingActivity instance, Telemetry telemetry) {
    // Telemetry is written straight to the field, like the other dependencies, with no wrapping or
    // validation.
    instance.telemetry = telemetry;
  }

  public static void injectReuiAnalyticsInterface(LoginOnboardingActivity instance,
      REUIAnalyticsInterface reuiAnalyticsInterface) {
    // Last field set; once this returns, every injected field of the activity holds the value
    // supplied for this call.
    instance.reuiAnalyticsInterface = reuiAnalyticsInterface;
  }
}
