/*
 * Provides InlineContactFormViewModel by delegating to provide_InlineContactFormViewModel on
 * TangleViewModelScope_VMInject_Module.Companion. get does not resolve its three providers. It
 * passes the ZgTour, TourAnalyticsContract and ZgTourTelemetryContract Provider objects
 * themselves, leaving any resolution to the module method.
 */
package com.galvedex.android.re.ui.homedetailsscreen.viewmodel;

import com.galvedex.android.touring.analytics.TourAnalyticsContract;
import com.callano.android.touring.ZgTour;
import com.callano.android.touring.telemetry.ZgTourTelemetryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TangleViewModelScope_VMInject_Module_Companion_Provide_InlineContactFormViewModelFactory implements Factory<InlineContactFormViewModel> {
  private final Provider<ZgTour> zgTourProvider;

  private final Provider<TourAnalyticsContract> touringAnalyticsProvider;

  private final Provider<ZgTourTelemetryContract> tourTelemetryProvider;

  public TangleViewModelScope_VMInject_Module_Companion_Provide_InlineContactFormViewModelFactory(
      Provider<ZgTour> zgTourProvider,
      Provider<TourAnalyticsContract> touringAnalyticsProvider,
      Provider<ZgTourTelemetryContract> tourTelemetryProvider) {
    this.zgTourProvider = zgTourProvider;
    this.touringAnalyticsProvider = touringAnalyticsProvider;
    this.tourTelemetryProvider = tourTelemetryProvider;
  }

  @Override
  public InlineContactFormViewModel get() {
    // The providers go through without calling get on them, so this call by itself looks up none
    // of the three dependencies.
    return provide_InlineContactFormViewModel(zgTourProvider, touringAnalyticsProvider, tourTelemetryProvider);
  }

  /**
   * create only stores the three providers. No view model is built until get is called.
   */
  public static TangleViewModelScope_VMInject_Module_Companion_Provide_InlineContactFormViewModelFactory create(
      Provider<ZgTour> zgTourProvider, Provider<TourAnalyticsContract> touringAnalyticsProvider,
      Provider<ZgTourTelemetryContract> tourTelemetryProvider) {
    return new TangleViewModelScope_VMInject_Module_Companion_Provide_InlineContactFormViewModelFactory(zgTourProvider, touringAnalyticsProvider, tourTelemetryProvider);
  }

  public static InlineContactFormViewModel provide_InlineContactFormViewModel(
      Provider<ZgTour> zgTourProvider, Provider<TourAnalyticsContract> touringAnalyticsProvider,
      Provider<ZgTourTelemetryContract> tourTelemetryProvider) {
    // The module's result is checked by checkNotNullFromProvides, so a null view model fails here
    // with a NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(TangleViewModelScope_VMInject_Module.Companion.provide_InlineContactFormViewModel(zgTourProvider, touringAnalyticsProvider, tourTelemetryProvider));
  }
}
