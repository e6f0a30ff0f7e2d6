/*
 * Builds RequestOffersViewModelSource instances for Dagger from three injected providers. get()
 * pulls one value from each provider at call time and hands them to newInstance, which calls the
 * constructor, so every get() yields a new object. create wraps a set of providers in a factory,
 * and newInstance can be called directly when the dependencies are already at hand.
 */
package com.galvedex.android.miso.questionnaire.impl.viewmodelsource;

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.miso.questionnaire.impl.QuestionnaireConfigurationStore;
import com.galvedex.android.miso.questionnaire.impl.usecase.RequestOffersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestOffersViewModelSource_Factory implements Factory<RequestOffersViewModelSource> {
  /**
   * Providers are stored rather than resolved, so no dependency is fetched until get() runs.
   */
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<RequestOffersUseCase> requestOffersUseCaseProvider;

  private final Provider<QuestionnaireConfigurationStore> configurationStoreProvider;

  public RequestOffersViewModelSource_Factory(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<RequestOffersUseCase> requestOffersUseCaseProvider,
      Provider<QuestionnaireConfigurationStore> configurationStoreProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.requestOffersUseCaseProvider = requestOffersUseCaseProvider;
    this.configurationStoreProvider = configurationStoreProvider;
  }

  @Override
  public RequestOffersViewModelSource get() {
    // Reads the three providers in the constructor's parameter order on each call and keeps none
    // of the results.
    return newInstance(dispatcherProvider.get(), requestOffersUseCaseProvider.get(), configurationStoreProvider.get());
  }

  public static RequestOffersViewModelSource_Factory create(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<RequestOffersUseCase> requestOffersUseCaseProvider,
      Provider<QuestionnaireConfigurationStore> configurationStoreProvider) {
    // Only wraps the providers; nothing is resolved or built here.
    return new RequestOffersViewModelSource_Factory(dispatcherProvider, requestOffersUseCaseProvider, configurationStoreProvider);
  }

  public static RequestOffersViewModelSource newInstance(CoroutineDispatcherProvider dispatcherProvider,
      RequestOffersUseCase requestOffersUseCase, QuestionnaireConfigurationStore configurationStore) {
    // Direct construction path that skips the providers entirely.
    return new RequestOffersViewModelSource(dispatcherProvider, requestOffersUseCase, configurationStore);
  }
}
