/*
 * Returns the view model's fully qualified class name as a constant string key.
 */
package com.galvedex.android.feature.app.settings.viewmodels;

public final class DocumentPreferencesViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.galvedex.android.feature.app.settings.viewmodels.DocumentPreferencesViewModel";
  }
}
