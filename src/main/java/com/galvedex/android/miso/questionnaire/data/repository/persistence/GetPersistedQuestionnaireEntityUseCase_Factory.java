/*
 * Supplies GetPersistedQuestionnaireEntityUseCase objects by combining a
 * QuestionnaireLocalRepository with an AnswersMapToJsonConverter. The constructor keeps the two
 * providers, and get() resolves both and passes them to newInstance, which calls the use case
 * constructor. Because nothing is cached, each get() yields a separate use case built from
 * whatever the providers return at that moment.
 */
package com.galvedex.android.miso.questionnaire.data.repository.persistence;

import com.galvedex.android.miso.questionnaire.data.repository.AnswersMapToJsonConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPersistedQuestionnaireEntityUseCase_Factory implements Factory<GetPersistedQuestionnaireEntityUseCase> {
  private final Provider<QuestionnaireLocalRepository> questionnaireLocalRepositoryProvider;

  private final Provider<AnswersMapToJsonConverter> answersMapToJsonConverterProvider;

  public GetPersistedQuestionnaireEntityUseCase_Factory(
      Provider<QuestionnaireLocalRepository> questionnaireLocalRepositoryProvider,
      Provider<AnswersMapToJsonConverter> answersMapToJsonConverterProvider) {
    this.questionnaireLocalRepositoryProvider = questionnaireLocalRepositoryProvider;
    this.answersMapToJsonConverterProvider = answersMapToJsonConverterProvider;
  }

  @Override
  public GetPersistedQuestionnaireEntityUseCase get() {
    // Resolves the local repository first and the converter second, matching the use case
    // constructor's parameter order.
    return newInstance(questionnaireLocalRepositoryProvider.get(), answersMapToJsonConverterProvider.get());
  }

  public static GetPersistedQuestionnaireEntityUseCase_Factory create(
      Provider<QuestionnaireLocalRepository> questionnaireLocalRepositoryProvider,
      Provider<AnswersMapToJsonConverter> answersMapToJsonConverterProvider) {
    // Lets callers build the factory from providers alone, without resolving either dependency
    // yet.
    return new GetPersistedQuestionnaireEntityUseCase_Factory(questionnaireLocalRepositoryProvider, answersMapToJsonConverterProvider);
  }

  public static GetPersistedQuestionnaireEntityUseCase newInstance(
      QuestionnaireLocalRepository questionnaireLocalRepository,
      AnswersMapToJsonConverter answersMapToJsonConverter) {
    // Builds the use case directly from ready values, skipping the providers.
    return new GetPersistedQuestionnaireEntityUseCase(questionnaireLocalRepository, answersMapToJsonConverter);
  }
}
