/*
 * Produces HiddenHomeRepository objects from a hidden-homes interface provider and a telemetry
 * provider. get resolves both on each call, in that order, and delegates to newInstance, which
 * calls the constructor; create and the constructor merely keep the providers, so each get returns
 * a new repository.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository;

import com.zg.android.monitoring.ZGTelemetry;
import com.galvedex.android.hiddenhomes.HiddenHomesInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Silences unchecked, raw-type and Kotlin-internal access warnings for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HiddenHomeRepository_Factory implements Factory<HiddenHomeRepository> {
  private final Provider<HiddenHomesInterface> hiddenHomesInterfaceProvider;

  private final Provider<ZGTelemetry> zgTelemetryProvider;

  public HiddenHomeRepository_Factory(Provider<HiddenHomesInterface> hiddenHomesInterfaceProvider,
      Provider<ZGTelemetry> zgTelemetryProvider) {
    this.hiddenHomesInterfaceProvider = hiddenHomesInterfaceProvider;
    this.zgTelemetryProvider = zgTelemetryProvider;
  }

  @Override
  public HiddenHomeRepository get() {
    // A failure in the hidden-homes provider stops the call before the telemetry provider is
    // asked.
    return newInstance(hiddenHomesInterfaceProvider.get(), zgTelemetryProvider.get());
  }

  public static HiddenHomeRepository_Factory create(
      Provider<HiddenHomesInterface> hiddenHomesInterfaceProvider,
      Provider<ZGTelemetry> zgTelemetryProvider) {
    return new HiddenHomeRepository_Factory(hiddenHomesInterfaceProvider, zgTelemetryProvider);
  }

  public static HiddenHomeRepository newInstance(HiddenHomesInterface hiddenHomesInterface,
      ZGTelemetry zgTelemetry) {
    // Passes the interface first and telemetry second, matching the constructor's parameter order.
    return new HiddenHomeRepository(hiddenHomesInterface, zgTelemetry);
  }
}
