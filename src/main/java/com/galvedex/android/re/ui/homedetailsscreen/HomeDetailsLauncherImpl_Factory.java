/*
 * Creates HomeDetailsLauncherImpl from a supported-variants use case and a Telemetry instance,
 * both resolved lazily through providers.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import com.zg.android.monitoring.Telemetry;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpSupportedVariantsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class HomeDetailsLauncherImpl_Factory implements Factory<HomeDetailsLauncherImpl> {
  private final Provider<HdpSupportedVariantsUseCase> hdpSupportedVariantsUseCaseProvider;

  private final Provider<Telemetry> telemetryProvider;

  public HomeDetailsLauncherImpl_Factory(
      Provider<HdpSupportedVariantsUseCase> hdpSupportedVariantsUseCaseProvider,
      Provider<Telemetry> telemetryProvider) {
    this.hdpSupportedVariantsUseCaseProvider = hdpSupportedVariantsUseCaseProvider;
    this.telemetryProvider = telemetryProvider;
  }

  @Override
  public HomeDetailsLauncherImpl get() {
    // Goes through newInstance, and so through new, on every get, which means each call returns a
    // separate launcher. Nothing in this class caches the result, and both providers are queried
    // again each time.
    return newInstance(hdpSupportedVariantsUseCaseProvider.get(), telemetryProvider.get());
  }

  public static HomeDetailsLauncherImpl_Factory create(
      Provider<HdpSupportedVariantsUseCase> hdpSupportedVariantsUseCaseProvider,
      Provider<Telemetry> telemetryProvider) {
    return new HomeDetailsLauncherImpl_Factory(hdpSupportedVariantsUseCaseProvider, telemetryProvider);
  }

  /**
   * Constructs the launcher from ready values without touching any provider. The argument order
   * matches the HomeDetailsLauncherImpl constructor.
   */
  public static HomeDetailsLauncherImpl newInstance(
      HdpSupportedVariantsUseCase hdpSupportedVariantsUseCase, Telemetry telemetry) {
    return new HomeDetailsLauncherImpl(hdpSupportedVariantsUseCase, telemetry);
  }
}
