/*
 * Builds DefaultHdpMapStateBuilderImpl objects on demand from two held providers, the Application
 * and a map renderer use case. create() wraps the providers in a factory, get() resolves both and
 * forwards them to newInstance, and newInstance passes them to the constructor in the same order.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder;

import android.app.Application;

import com.galvedex.android.maps.usecase.GoogleMapsRendererUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DefaultHdpMapStateBuilderImpl_Factory implements Factory<DefaultHdpMapStateBuilderImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<GoogleMapsRendererUseCase> googleMapsRendererUseCaseProvider;

  public DefaultHdpMapStateBuilderImpl_Factory(Provider<Application> applicationProvider,
      Provider<GoogleMapsRendererUseCase> googleMapsRendererUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.googleMapsRendererUseCaseProvider = googleMapsRendererUseCaseProvider;
  }

  @Override
  public DefaultHdpMapStateBuilderImpl get() {
    // Java evaluates arguments left to right, so the Application provider is resolved before the
    // renderer use case provider; the constructor stores providers without checks, so a null
    // provider would only surface here as a NullPointerException.
    return newInstance(applicationProvider.get(), googleMapsRendererUseCaseProvider.get());
  }

  public static DefaultHdpMapStateBuilderImpl_Factory create(
      Provider<Application> applicationProvider,
      Provider<GoogleMapsRendererUseCase> googleMapsRendererUseCaseProvider) {
    return new DefaultHdpMapStateBuilderImpl_Factory(applicationProvider, googleMapsRendererUseCaseProvider);
  }

  public static DefaultHdpMapStateBuilderImpl newInstance(Application application,
      GoogleMapsRendererUseCase googleMapsRendererUseCase) {
    return new DefaultHdpMapStateBuilderImpl(application, googleMapsRendererUseCase);
  }
}
