/*
 * Supplies LaunchSavedHomesHdpNavigationCommand objects for Dagger from an ActivityProvider
 * provider and an AppShellLauncher provider. Each get call resolves both and returns a new command
 * built through newInstance, and create wraps the two providers in a new factory.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.navigation;

import com.galvedex.android.activity.ActivityProvider;
import com.galvedex.android.appshell.AppShellLauncher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchSavedHomesHdpNavigationCommand_Factory implements Factory<LaunchSavedHomesHdpNavigationCommand> {
  private final Provider<ActivityProvider> activityProvider;

  private final Provider<AppShellLauncher> appShellLauncherProvider;

  public LaunchSavedHomesHdpNavigationCommand_Factory(Provider<ActivityProvider> activityProvider,
      Provider<AppShellLauncher> appShellLauncherProvider) {
    this.activityProvider = activityProvider;
    this.appShellLauncherProvider = appShellLauncherProvider;
  }

  @Override
  public LaunchSavedHomesHdpNavigationCommand get() {
    // The activity provider is resolved before the launcher, matching the command constructor's
    // parameter order.
    return newInstance(activityProvider.get(), appShellLauncherProvider.get());
  }

  public static LaunchSavedHomesHdpNavigationCommand_Factory create(
      Provider<ActivityProvider> activityProvider,
      Provider<AppShellLauncher> appShellLauncherProvider) {
    return new LaunchSavedHomesHdpNavigationCommand_Factory(activityProvider, appShellLauncherProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a command without going through
   * providers.
   */
  public static LaunchSavedHomesHdpNavigationCommand newInstance(ActivityProvider activityProvider,
      AppShellLauncher appShellLauncher) {
    return new LaunchSavedHomesHdpNavigationCommand(activityProvider, appShellLauncher);
  }
}
