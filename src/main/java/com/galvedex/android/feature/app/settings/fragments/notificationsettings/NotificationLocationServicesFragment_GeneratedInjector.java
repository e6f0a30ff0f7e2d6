/*
 * Hilt entry point whose one method lets the implementing component supply dependencies to the
 * NotificationLocationServicesFragment instance passed in.
 */
package com.galvedex.android.feature.app.settings.fragments.notificationsettings;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A component injector for {@link com.galvedex.android.feature.app.settings.fragments.notificationsettings.NotificationLocationServicesFragment}.
 */
@GeneratedEntryPoint
public interface NotificationLocationServicesFragment_GeneratedInjector {
  void injectNotificationLocationServicesFragment(
      NotificationLocationServicesFragment notificationLocationServicesFragment);
}
