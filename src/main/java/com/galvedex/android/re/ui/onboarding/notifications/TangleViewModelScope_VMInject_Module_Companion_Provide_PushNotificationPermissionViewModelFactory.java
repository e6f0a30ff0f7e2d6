/*
 * Dagger factory for PushNotificationPermissionViewModel in the view-model scope. Unlike the other
 * factories here, it passes the tracker Provider itself, not a resolved tracker, to the companion
 * module method. That leaves the module, or the view model, to decide when and how often to obtain
 * a tracker. The module's result is checked for null before it is returned.
 */
package com.galvedex.android.re.ui.onboarding.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TangleViewModelScope_VMInject_Module_Companion_Provide_PushNotificationPermissionViewModelFactory implements Factory<PushNotificationPermissionViewModel> {
  private final Provider<PushNotificationPermissionTracker> trackerProvider;

  public TangleViewModelScope_VMInject_Module_Companion_Provide_PushNotificationPermissionViewModelFactory(
      Provider<PushNotificationPermissionTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PushNotificationPermissionViewModel get() {
    // trackerProvider.get() is deliberately not called here; resolving the tracker is left to the
    // callee.
    return provide_PushNotificationPermissionViewModel(trackerProvider);
  }

  public static TangleViewModelScope_VMInject_Module_Companion_Provide_PushNotificationPermissionViewModelFactory create(
      Provider<PushNotificationPermissionTracker> trackerProvider) {
    return new TangleViewModelScope_VMInject_Module_Companion_Provide_PushNotificationPermissionViewModelFactory(trackerProvider);
  }

  public static PushNotificationPermissionViewModel provide_PushNotificationPermissionViewModel(
      Provider<PushNotificationPermissionTracker> tracker) {
    return Preconditions.checkNotNullFromProvides(TangleViewModelScope_VMInject_Module.Companion.provide_PushNotificationPermissionViewModel(tracker));
  }
}
