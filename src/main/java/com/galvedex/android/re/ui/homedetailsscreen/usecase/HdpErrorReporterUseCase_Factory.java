/*
 * Supplies HdpErrorReporterUseCase objects from two stored providers, an error reporter and a map
 * renderer use case, and resolves both only when get runs.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import com.galvedex.android.maps.usecase.GoogleMapsRendererUseCase;
import com.galvedex.android.reporting.ErrorReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HdpErrorReporterUseCase_Factory implements Factory<HdpErrorReporterUseCase> {
  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<GoogleMapsRendererUseCase> googleMapsRendererUseCaseProvider;

  public HdpErrorReporterUseCase_Factory(Provider<ErrorReporter> errorReporterProvider,
      Provider<GoogleMapsRendererUseCase> googleMapsRendererUseCaseProvider) {
    this.errorReporterProvider = errorReporterProvider;
    this.googleMapsRendererUseCaseProvider = googleMapsRendererUseCaseProvider;
  }

  @Override
  public HdpErrorReporterUseCase get() {
    // Every call yields a new use case, pulling the error reporter first and the renderer use case
    // second, which is the order the use case constructor takes them in.
    return newInstance(errorReporterProvider.get(), googleMapsRendererUseCaseProvider.get());
  }

  public static HdpErrorReporterUseCase_Factory create(
      Provider<ErrorReporter> errorReporterProvider,
      Provider<GoogleMapsRendererUseCase> googleMapsRendererUseCaseProvider) {
    return new HdpErrorReporterUseCase_Factory(errorReporterProvider, googleMapsRendererUseCaseProvider);
  }

  /**
   * Builds the use case from values the caller already holds, bypassing the providers.
   */
  public static HdpErrorReporterUseCase newInstance(ErrorReporter errorReporter,
      GoogleMapsRendererUseCase googleMapsRendererUseCase) {
    return new HdpErrorReporterUseCase(errorReporter, googleMapsRendererUseCase);
  }
}
