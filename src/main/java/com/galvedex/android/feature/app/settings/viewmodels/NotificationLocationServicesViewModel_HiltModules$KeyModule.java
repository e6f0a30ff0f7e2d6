/*
 * Returns NotificationLocationServicesViewModel's fully qualified class name as a fixed key
 * string.
 */
package com.galvedex.android.feature.app.settings.viewmodels;

public final class NotificationLocationServicesViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.galvedex.android.feature.app.settings.viewmodels.NotificationLocationServicesViewModel";
  }
}
