/*
 * Produces LaunchHltHdpNavigationCommand objects for Dagger from three providers: the activity
 * provider, the app shell launcher and the RefiLinkPreApprovalClickedUseCase. get resolves all
 * three on each call and passes them through newInstance to the command constructor, returning a
 * new command every time. create builds the factory from the providers, while newInstance lets
 * callers construct a command directly from resolved values.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.navigation;

import com.galvedex.android.activity.ActivityProvider;
import com.galvedex.android.appshell.AppShellLauncher;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.RefiLinkPreApprovalClickedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchHltHdpNavigationCommand_Factory implements Factory<LaunchHltHdpNavigationCommand> {
  private final Provider<ActivityProvider> activityProvider;

  private final Provider<AppShellLauncher> appShellLauncherProvider;

  private final Provider<RefiLinkPreApprovalClickedUseCase> refiLinkPreApprovalClickedUseCaseProvider;

  public LaunchHltHdpNavigationCommand_Factory(Provider<ActivityProvider> activityProvider,
      Provider<AppShellLauncher> appShellLauncherProvider,
      Provider<RefiLinkPreApprovalClickedUseCase> refiLinkPreApprovalClickedUseCaseProvider) {
    this.activityProvider = activityProvider;
    this.appShellLauncherProvider = appShellLauncherProvider;
    this.refiLinkPreApprovalClickedUseCaseProvider = refiLinkPreApprovalClickedUseCaseProvider;
  }

  @Override
  public LaunchHltHdpNavigationCommand get() {
    // Each get call asks every provider again, so whether the three dependencies are shared
    // between commands depends on how they are bound, not on this factory.
    return newInstance(activityProvider.get(), appShellLauncherProvider.get(), refiLinkPreApprovalClickedUseCaseProvider.get());
  }

  public static LaunchHltHdpNavigationCommand_Factory create(
      Provider<ActivityProvider> activityProvider,
      Provider<AppShellLauncher> appShellLauncherProvider,
      Provider<RefiLinkPreApprovalClickedUseCase> refiLinkPreApprovalClickedUseCaseProvider) {
    return new LaunchHltHdpNavigationCommand_Factory(activityProvider, appShellLauncherProvider, refiLinkPreApprovalClickedUseCaseProvider);
  }

  /**
   * The argument order must follow the command constructor: activity provider, then launcher, then
   * use case.
   */
  public static LaunchHltHdpNavigationCommand newInstance(ActivityProvider activityProvider,
      AppShellLauncher appShellLauncher,
      RefiLinkPreApprovalClickedUseCase refiLinkPreApprovalClickedUseCase) {
    return new LaunchHltHdpNavigationCommand(activityProvider, appShellLauncher, refiLinkPreApprovalClickedUseCase);
  }
}
