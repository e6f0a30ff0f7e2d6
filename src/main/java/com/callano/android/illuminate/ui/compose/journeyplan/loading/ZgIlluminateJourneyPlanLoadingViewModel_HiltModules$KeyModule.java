/*
 * Supplies the fully qualified name of the loading view model class as a fixed string key.
 */
package com.callano.android.illuminate.ui.compose.journeyplan.loading;

public final class ZgIlluminateJourneyPlanLoadingViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.callano.android.illuminate.ui.compose.journeyplan.loading.ZgIlluminateJourneyPlanLoadingViewModel";
  }
}
