/*
 * Returns the MoreMenuViewModel's fully qualified class name as a constant key string.
 */
package com.galvedex.android.feature.app.settings.viewmodels;

public final class MoreMenuViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.galvedex.android.feature.app.settings.viewmodels.MoreMenuViewModel";
  }
}
