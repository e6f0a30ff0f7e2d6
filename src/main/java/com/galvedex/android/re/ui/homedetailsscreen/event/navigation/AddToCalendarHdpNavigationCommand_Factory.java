/*
 * Supplies AddToCalendarHdpNavigationCommand objects for dependency injection. It holds one
 * ActivityProvider provider, and each get call resolves it and passes the result to the command's
 * constructor. create wraps a provider in a new factory, while newInstance skips providers and
 * builds the command from a value already resolved.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.navigation;

import com.galvedex.android.activity.ActivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddToCalendarHdpNavigationCommand_Factory implements Factory<AddToCalendarHdpNavigationCommand> {
  private final Provider<ActivityProvider> activityProvider;

  public AddToCalendarHdpNavigationCommand_Factory(Provider<ActivityProvider> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AddToCalendarHdpNavigationCommand get() {
    return newInstance(activityProvider.get());
  }

  public static AddToCalendarHdpNavigationCommand_Factory create(
      Provider<ActivityProvider> activityProvider) {
    return new AddToCalendarHdpNavigationCommand_Factory(activityProvider);
  }

  public static AddToCalendarHdpNavigationCommand newInstance(ActivityProvider activityProvider) {
    return new AddToCalendarHdpNavigationCommand(activityProvider);
  }
}
