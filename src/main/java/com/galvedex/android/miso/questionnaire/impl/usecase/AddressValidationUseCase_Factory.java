/*
 * Creates AddressValidationUseCase objects whose only dependency is a CoroutineDispatcherProvider.
 * That dependency is resolved from the stored Provider on every get() and passed through
 * newInstance.
 */
package com.galvedex.android.miso.questionnaire.impl.usecase;

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressValidationUseCase_Factory implements Factory<AddressValidationUseCase> {
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  /**
   * Holds the Provider without resolving it, so the dispatcher source is looked up only when a use
   * case is built.
   */
  public AddressValidationUseCase_Factory(Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AddressValidationUseCase get() {
    return newInstance(dispatcherProvider.get());
  }

  public static AddressValidationUseCase_Factory create(
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    return new AddressValidationUseCase_Factory(dispatcherProvider);
  }

  public static AddressValidationUseCase newInstance(CoroutineDispatcherProvider dispatcherProvider) {
    return new AddressValidationUseCase(dispatcherProvider);
  }
}
