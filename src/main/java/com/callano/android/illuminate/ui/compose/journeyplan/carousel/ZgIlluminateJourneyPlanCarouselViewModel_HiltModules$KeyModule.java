/*
 * Supplies the fully qualified name of the carousel view model class as a fixed string key.
 */
package com.callano.android.illuminate.ui.compose.journeyplan.carousel;

public final class ZgIlluminateJourneyPlanCarouselViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.callano.android.illuminate.ui.compose.journeyplan.carousel.ZgIlluminateJourneyPlanCarouselViewModel";
  }
}
