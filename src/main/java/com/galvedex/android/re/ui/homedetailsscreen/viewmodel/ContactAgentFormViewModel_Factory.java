/*
 * Creates ContactAgentFormViewModel from a ZgFormContactAgentRepo, the ZgTour object and a
 * ZgTourTelemetryContract. Each is drawn from its provider on every get call.
 */
package com.galvedex.android.re.ui.homedetailsscreen.viewmodel;

import com.callano.android.touring.ZgTour;
import com.callano.android.touring.form.contactagent.ZgFormContactAgentRepo;
import com.callano.android.touring.telemetry.ZgTourTelemetryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactAgentFormViewModel_Factory implements Factory<ContactAgentFormViewModel> {
  private final Provider<ZgFormContactAgentRepo> repoProvider;

  private final Provider<ZgTour> zgTourProvider;

  private final Provider<ZgTourTelemetryContract> tourTelemetryProvider;

  public ContactAgentFormViewModel_Factory(Provider<ZgFormContactAgentRepo> repoProvider,
      Provider<ZgTour> zgTourProvider,
      Provider<ZgTourTelemetryContract> tourTelemetryProvider) {
    this.repoProvider = repoProvider;
    this.zgTourProvider = zgTourProvider;
    this.tourTelemetryProvider = tourTelemetryProvider;
  }

  @Override
  public ContactAgentFormViewModel get() {
    // Resolving inside get means each call builds a new view model and makes a fresh lookup on all
    // three providers.
    return newInstance(repoProvider.get(), zgTourProvider.get(), tourTelemetryProvider.get());
  }

  public static ContactAgentFormViewModel_Factory create(
      Provider<ZgFormContactAgentRepo> repoProvider, Provider<ZgTour> zgTourProvider,
      Provider<ZgTourTelemetryContract> tourTelemetryProvider) {
    return new ContactAgentFormViewModel_Factory(repoProvider, zgTourProvider, tourTelemetryProvider);
  }

  /**
   * Used directly when the three dependencies are already at hand. It performs no null checks
   * before calling the constructor.
   */
  public static ContactAgentFormViewModel newInstance(ZgFormContactAgentRepo repo, ZgTour zgTour,
      ZgTourTelemetryContract tourTelemetry) {
    return new ContactAgentFormViewModel(repo, zgTour, tourTelemetry);
  }
}
