/*
 * Supplies the fully qualified name of the details view model class as a fixed string key.
 */
package com.callano.android.illuminate.ui.compose.journeyplan.details;

public final class ZgIlluminateJourneyPlanDetailsViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.callano.android.illuminate.ui.compose.journeyplan.details.ZgIlluminateJourneyPlanDetailsViewModel";
  }
}
