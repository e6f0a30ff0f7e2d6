/*
 * Builds UpsertAnswersViewModelSource instances for Dagger from four injected providers: a
 * dispatcher provider, the upsert use case, the configuration store and an answer helper. get()
 * pulls one value from each provider at call time and passes them to newInstance, which calls the
 * constructor, so every get() yields a new object. create wraps a set of providers in a factory,
 * and newInstance builds one from ready dependencies.
 */
package com.galvedex.android.miso.questionnaire.impl.viewmodelsource;

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.miso.questionnaire.impl.QuestionnaireConfigurationStore;
import com.galvedex.android.miso.questionnaire.impl.helpers.AnswerHelper;
import com.galvedex.android.miso.questionnaire.impl.usecase.UpsertAnswersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpsertAnswersViewModelSource_Factory implements Factory<UpsertAnswersViewModelSource> {
  /**
   * Providers are stored rather than resolved, so no dependency is fetched until get() runs.
   */
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<UpsertAnswersUseCase> upsertAnswersUseCaseProvider;

  private final Provider<QuestionnaireConfigurationStore> configurationStoreProvider;

  private final Provider<AnswerHelper> answerHelperProvider;

  public UpsertAnswersViewModelSource_Factory(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<UpsertAnswersUseCase> upsertAnswersUseCaseProvider,
      Provider<QuestionnaireConfigurationStore> configurationStoreProvider,
      Provider<AnswerHelper> answerHelperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.upsertAnswersUseCaseProvider = upsertAnswersUseCaseProvider;
    this.configurationStoreProvider = configurationStoreProvider;
    this.answerHelperProvider = answerHelperProvider;
  }

  @Override
  public UpsertAnswersViewModelSource get() {
    // Reads the four providers in the constructor's parameter order on each call and keeps none of
    // the results.
    return newInstance(dispatcherProvider.get(), upsertAnswersUseCaseProvider.get(), configurationStoreProvider.get(), answerHelperProvider.get());
  }

  public static UpsertAnswersViewModelSource_Factory create(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<UpsertAnswersUseCase> upsertAnswersUseCaseProvider,
      Provider<QuestionnaireConfigurationStore> configurationStoreProvider,
      Provider<AnswerHelper> answerHelperProvider) {
    // Only wraps the providers; nothing is resolved or built here.
    return new UpsertAnswersViewModelSource_Factory(dispatcherProvider, upsertAnswersUseCaseProvider, configurationStoreProvider, answerHelperProvider);
  }

  public static UpsertAnswersViewModelSource newInstance(CoroutineDispatcherProvider dispatcherProvider,
      UpsertAnswersUseCase upsertAnswersUseCase, QuestionnaireConfigurationStore configurationStore,
      AnswerHelper answerHelper) {
    // Direct construction path that skips the providers; argument order matches the constructor.
    return new UpsertAnswersViewModelSource(dispatcherProvider, upsertAnswersUseCase, configurationStore, answerHelper);
  }
}
