/*
 * Wraps the street view availability API in a StreetViewAvailabilityUseCase through the fragment
 * module and refuses a null result.
 */
package com.galvedex.android.re.ui.di;

import com.galvedex.android.re.ui.homedetailsscreen.usecase.StreetViewAvailabilityUseCase;
import com.galvedex.android.webservices.api.StreetViewAvailabilityApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReUiFragmentModule_ProvidesStreetViewAvailabilityUseCaseFactory implements Provider<StreetViewAvailabilityUseCase> {
  public static StreetViewAvailabilityUseCase providesStreetViewAvailabilityUseCase(
      ReUiFragmentModule instance, StreetViewAvailabilityApi streetViewAvailabilityApi) {
    // The returned use case is one of the inputs taken by the off-market view model factory in
    // this package.
    return Preconditions.checkNotNullFromProvides(instance.providesStreetViewAvailabilityUseCase(streetViewAvailabilityApi));
  }
}
