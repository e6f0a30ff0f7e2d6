/*
 * Builds LaunchPropertyTagsSheetHdpNavigationCommand objects for Dagger from providers of
 * SaveHomesLauncher, PropertyTagManagerInterface and ActivityProvider. get resolves the three
 * providers on each call and passes the values through newInstance to the command constructor, so
 * every call returns a new command. create returns a factory holding the given providers, and
 * newInstance constructs a command directly.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.navigation;

import com.galvedex.android.activity.ActivityProvider;
import com.galvedex.android.ui.base.SaveHomesLauncher;
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchPropertyTagsSheetHdpNavigationCommand_Factory implements Factory<LaunchPropertyTagsSheetHdpNavigationCommand> {
  private final Provider<SaveHomesLauncher> saveHomesLauncherProvider;

  /**
   * Typed to PropertyTagManagerInterface, so any bound implementation of that interface is
   * accepted.
   */
  private final Provider<PropertyTagManagerInterface> propertyTagManagerProvider;

  private final Provider<ActivityProvider> activityProvider;

  public LaunchPropertyTagsSheetHdpNavigationCommand_Factory(
      Provider<SaveHomesLauncher> saveHomesLauncherProvider,
      Provider<PropertyTagManagerInterface> propertyTagManagerProvider,
      Provider<ActivityProvider> activityProvider) {
    this.saveHomesLauncherProvider = saveHomesLauncherProvider;
    this.propertyTagManagerProvider = propertyTagManagerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public LaunchPropertyTagsSheetHdpNavigationCommand get() {
    // The order here is launcher, then tag manager, then activity provider. This differs from the
    // other factories, where the activity provider comes first, and it must match the parameters
    // of newInstance.
    return newInstance(saveHomesLauncherProvider.get(), propertyTagManagerProvider.get(), activityProvider.get());
  }

  public static LaunchPropertyTagsSheetHdpNavigationCommand_Factory create(
      Provider<SaveHomesLauncher> saveHomesLauncherProvider,
      Provider<PropertyTagManagerInterface> propertyTagManagerProvider,
      Provider<ActivityProvider> activityProvider) {
    return new LaunchPropertyTagsSheetHdpNavigationCommand_Factory(saveHomesLauncherProvider, propertyTagManagerProvider, activityProvider);
  }

  public static LaunchPropertyTagsSheetHdpNavigationCommand newInstance(
      SaveHomesLauncher saveHomesLauncher, PropertyTagManagerInterface propertyTagManager,
      ActivityProvider activityProvider) {
    return new LaunchPropertyTagsSheetHdpNavigationCommand(saveHomesLauncher, propertyTagManager, activityProvider);
  }
}
