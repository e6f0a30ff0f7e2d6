/*
 * Builds BdpMapStateBuilder objects for dependency injection from an Application and a
 * GoogleMapsRendererUseCase. The factory keeps providers rather than values, so each get call
 * queries both providers again and constructs a new builder. Whether the two dependencies are
 * shared between builders depends on how their providers are bound.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.rentals.bdp;

import android.app.Application;

import com.galvedex.android.maps.usecase.GoogleMapsRendererUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BdpMapStateBuilder_Factory implements Factory<BdpMapStateBuilder> {
  private final Provider<Application> applicationProvider;

  private final Provider<GoogleMapsRendererUseCase> googleMapsRendererUseCaseProvider;

  public BdpMapStateBuilder_Factory(Provider<Application> applicationProvider,
      Provider<GoogleMapsRendererUseCase> googleMapsRendererUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.googleMapsRendererUseCaseProvider = googleMapsRendererUseCaseProvider;
  }

  @Override
  public BdpMapStateBuilder get() {
    // Providers are queried in constructor argument order: the application first, then the
    // renderer use case.
    return newInstance(applicationProvider.get(), googleMapsRendererUseCaseProvider.get());
  }

  public static BdpMapStateBuilder_Factory create(
      Provider<Application> applicationProvider,
      Provider<GoogleMapsRendererUseCase> googleMapsRendererUseCaseProvider) {
    return new BdpMapStateBuilder_Factory(applicationProvider, googleMapsRendererUseCaseProvider);
  }

  /**
   * Static path for a caller that already holds both dependencies; it skips the providers and
   * calls the constructor directly.
   */
  public static BdpMapStateBuilder newInstance(Application application,
      GoogleMapsRendererUseCase googleMapsRendererUseCase) {
    return new BdpMapStateBuilder(application, googleMapsRendererUseCase);
  }
}
