/*
 * Supplies StorePersistedQuestionnaireEntityUseCase objects from a QuestionnaireLocalRepository
 * provider and an AnswersMapToJsonConverter provider. The constructor only stores the providers.
 * get() resolves both in order and passes them to newInstance, which calls the use case
 * constructor. Because nothing is cached, every get() builds a separate use case.
 */
package com.galvedex.android.miso.questionnaire.data.repository.persistence;

import com.galvedex.android.miso.questionnaire.data.repository.AnswersMapToJsonConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorePersistedQuestionnaireEntityUseCase_Factory implements Factory<StorePersistedQuestionnaireEntityUseCase> {
  private final Provider<QuestionnaireLocalRepository> questionnaireLocalRepositoryProvider;

  private final Provider<AnswersMapToJsonConverter> answersMapToJsonConverterProvider;

  public StorePersistedQuestionnaireEntityUseCase_Factory(
      Provider<QuestionnaireLocalRepository> questionnaireLocalRepositoryProvider,
      Provider<AnswersMapToJsonConverter> answersMapToJsonConverterProvider) {
    this.questionnaireLocalRepositoryProvider = questionnaireLocalRepositoryProvider;
    this.answersMapToJsonConverterProvider = answersMapToJsonConverterProvider;
  }

  @Override
  public StorePersistedQuestionnaireEntityUseCase get() {
    // Resolves the repository before the converter, matching the use case constructor's parameter
    // order.
    return newInstance(questionnaireLocalRepositoryProvider.get(), answersMapToJsonConverterProvider.get());
  }

  public static StorePersistedQuestionnaireEntityUseCase_Factory create(
      Provider<QuestionnaireLocalRepository> questionnaireLocalRepositoryProvider,
      Provider<AnswersMapToJsonConverter> answersMapToJsonConverterProvider) {
    // Wraps the providers without resolving them, so building the factory costs nothing until
    // get() is called.
    return new StorePersistedQuestionnaireEntityUseCase_Factory(questionnaireLocalRepositoryProvider, answersMapToJsonConverterProvider);
  }

  public static StorePersistedQuestionnaireEntityUseCase newInstance(
      QuestionnaireLocalRepository questionnaireLocalRepository,
      AnswersMapToJsonConverter answersMapToJsonConverter) {
    // Builds the use case directly from ready values, skipping the providers.
    return new StorePersistedQuestionnaireEntityUseCase(questionnaireLocalRepository, answersMapToJsonConverter);
  }
}
