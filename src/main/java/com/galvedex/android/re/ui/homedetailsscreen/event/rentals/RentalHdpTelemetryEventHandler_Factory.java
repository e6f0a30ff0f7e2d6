/*
 * Builds RentalHdpTelemetryEventHandler objects for Dagger from one DefaultHdpTelemetryUseCase
 * provider; ForRentHdpEventHandler_Factory takes a provider of this handler type as one of its
 * eleven dependencies.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.rentals;

import com.galvedex.android.re.ui.homedetailsscreen.analytics.DefaultHdpTelemetryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RentalHdpTelemetryEventHandler_Factory implements Factory<RentalHdpTelemetryEventHandler> {
  private final Provider<DefaultHdpTelemetryUseCase> hdpTelemetryUseCaseProvider;

  public RentalHdpTelemetryEventHandler_Factory(
      Provider<DefaultHdpTelemetryUseCase> hdpTelemetryUseCaseProvider) {
    this.hdpTelemetryUseCaseProvider = hdpTelemetryUseCaseProvider;
  }

  @Override
  public RentalHdpTelemetryEventHandler get() {
    // The use case is fetched anew on each call and passed to the constructor through newInstance,
    // so one get() means one new handler.
    return newInstance(hdpTelemetryUseCaseProvider.get());
  }

  public static RentalHdpTelemetryEventHandler_Factory create(
      Provider<DefaultHdpTelemetryUseCase> hdpTelemetryUseCaseProvider) {
    return new RentalHdpTelemetryEventHandler_Factory(hdpTelemetryUseCaseProvider);
  }

  public static RentalHdpTelemetryEventHandler newInstance(
      DefaultHdpTelemetryUseCase hdpTelemetryUseCase) {
    return new RentalHdpTelemetryEventHandler(hdpTelemetryUseCase);
  }
}
