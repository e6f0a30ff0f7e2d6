/*
 * Assigns the seven dependencies an OnboardingActivity needs by taking one value from each Dagger
 * Provider and writing it straight into the activity's fields. The constructor and create() only
 * capture the providers, and nothing is resolved until injectMembers runs, so lookups happen once
 * per injected instance. injectMembers passes each value to a matching static inject method. Those
 * static methods can also be called alone to set a single field.
 */
package com.galvedex.android.re.ui.onboarding.view;

import com.zg.android.monitoring.Telemetry;
import com.galvedex.android.appshell.AppShellLauncher;
import com.galvedex.android.experimentation.legacy.ABTestManager;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.re.ui.onboarding.OnboardingManager;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.util.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  /**
   * One provider per injected field; each is queried once per injectMembers call, and the result
   * is never cached here.
   */
  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<OnboardingManager> onboardingManagerProvider;

  private final Provider<REUIAnalyticsInterface> analyticsInterfaceProvider;

  private final Provider<AppShellLauncher> appShellLauncherProvider;

  private final Provider<Telemetry> telemetryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ABTestManager> abTestManagerProvider;

  /**
   * Stores the providers as given, with no null checks, so a null provider only fails later, when
   * injectMembers calls get on it.
   */
  public OnboardingActivity_MembersInjector(
      Provider<BuildInfo> buildInfoProvider,
      Provider<OnboardingManager> onboardingManagerProvider,
      Provider<REUIAnalyticsInterface> analyticsInterfaceProvider,
      Provider<AppShellLauncher> appShellLauncherProvider,
      Provider<Telemetry> telemetryProvider,
      Provider<Logger> loggerProvider,
      Provider<ABTestManager> abTestManagerProvider) {
    this.buildInfoProvider = buildInfoProvider;
    this.onboardingManagerProvider = onboardingManagerProvider;
    this.analyticsInterfaceProvider = analyticsInterfaceProvider;
    this.appShellLauncherProvider = appShellLauncherProvider;
    this.telemetryProvider = telemetryProvider;
    this.loggerProvider = loggerProvider;
    this.abTestManagerProvider = abTestManagerProvider;
  }

  /**
   * Static entry point equal to the constructor, returning the instance typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<OnboardingActivity> create(
      Provider<BuildInfo> buildInfoProvider,
      Provider<OnboardingManager> onboardingManagerProvider,
      Provider<REUIAnalyticsInterface> analyticsInterfaceProvider,
      Provider<AppShellLauncher> appShellLauncherProvider,
      Provider<Telemetry> telemetryProvider,
      Provider<Logger> loggerProvider,
      Provider<ABTestManager> abTestManagerProvider) {
    return new OnboardingActivity_MembersInjector(buildInfoProvider, onboardingManagerProvider, analyticsInterfaceProvider, appShellLauncherProvider, telemetryProvider, loggerProvider, abTestManagerProvider);
  }

  /**
   * Fields are set in declaration order, build info first and the A/B test manager last. Each
   * assignment overwrites whatever the field held, so calling this twice replaces every dependency
   * with whatever the providers return on that call.
   */
  @Override
  public void injectMembers(OnboardingActivity instance) {
    injectBuildInfo(instance, buildInfoProvider.get());
    injectOnboardingManager(instance, onboardingManagerProvider.get());
    injectAnalyticsInterface(instance, analyticsInterfaceProvider.get());
    injectAppShellLauncher(instance, appShellLauncherProvider.get());
    injectTelemetry(instance, telemetryProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectAbTestManager(instance, abTestManagerProvider.get());
  }

  /**
   * Writes the field directly, so the activity's buildInfo field must be visible within this
   * package; the same holds for every static inject method below.
   */
  public static void injectBuildInfo(OnboardingActivity instance, BuildInfo buildInfo) {
    instance.buildInfo = buildInfo;
  }

  public static void injectOnboardingManager(OnboardingActivity instance,
      OnboardingManager onboardingManager) {
    instance.onboardingManager = onboardingManager;
  }

  public static void injectAnalyticsInterface(OnboardingActivity instance,
      REUIAnalyticsInterface analyticsInterface) {
    instance.analyticsInterface = analyticsInterface;
  }

  public static void injectAppShellLauncher(OnboardingActivity instance,
      AppShellLauncher appShellLauncher) {
    instance.appShellLauncher = appShellLauncher;
  }

  public static void injectTelemetry(OnboardingActivity instance, Telemetry telemetry) {
    instance.telemetry = telemetry;
  }

  public static void injectLogger(OnboardingActivity instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectAbTestManager(OnboardingActivity instance, ABTestManager abTestManager) {
    instance.abTestManager = abTestManager;
  }
}
