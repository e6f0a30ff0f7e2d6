/*
 * Assembles AnswersUseCase objects from six dependencies: a CoroutineDispatcherProvider, the
 * prefill remote repository, the helper that maps prefill information, the hidden question helper,
 * and two use cases that read the persisted questionnaire entity and the prefilled contact
 * information. The factory keeps one Provider per dependency and calls none of them until get().
 * get() resolves all six and passes them through newInstance in the constructor's order.
 * newInstance also serves callers that already hold the six objects.
 */
package com.galvedex.android.miso.questionnaire.impl.usecase;

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.miso.questionnaire.data.model.PrefillInformationToMapHelper;
import com.galvedex.android.miso.questionnaire.data.repository.GetPrefilledContactInformationUseCase;
import com.galvedex.android.miso.questionnaire.data.repository.PrefillRemoteRepository;
import com.galvedex.android.miso.questionnaire.data.repository.persistence.GetPersistedQuestionnaireEntityUseCase;
import com.galvedex.android.miso.questionnaire.impl.views.HiddenQuestionHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnswersUseCase_Factory implements Factory<AnswersUseCase> {
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<PrefillRemoteRepository> prefillRemoteRepositoryProvider;

  private final Provider<PrefillInformationToMapHelper> prefillHelperProvider;

  private final Provider<HiddenQuestionHelper> hiddenQuestionHelperProvider;

  /**
   * This dependency and the contact information one below are use cases injected into another use
   * case. Both come from the data.repository package, not from this usecase package.
   */
  private final Provider<GetPersistedQuestionnaireEntityUseCase> getPersistedQuestionnaireEntityUseCaseProvider;

  private final Provider<GetPrefilledContactInformationUseCase> getPrefilledContactInformationUseCaseProvider;

  /**
   * Only stores the providers; the order of assignment has no effect because nothing is resolved
   * here.
   */
  public AnswersUseCase_Factory(Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<PrefillRemoteRepository> prefillRemoteRepositoryProvider,
      Provider<PrefillInformationToMapHelper> prefillHelperProvider,
      Provider<HiddenQuestionHelper> hiddenQuestionHelperProvider,
      Provider<GetPersistedQuestionnaireEntityUseCase> getPersistedQuestionnaireEntityUseCaseProvider,
      Provider<GetPrefilledContactInformationUseCase> getPrefilledContactInformationUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.prefillRemoteRepositoryProvider = prefillRemoteRepositoryProvider;
    this.prefillHelperProvider = prefillHelperProvider;
    this.hiddenQuestionHelperProvider = hiddenQuestionHelperProvider;
    this.getPersistedQuestionnaireEntityUseCaseProvider = getPersistedQuestionnaireEntityUseCaseProvider;
    this.getPrefilledContactInformationUseCaseProvider = getPrefilledContactInformationUseCaseProvider;
  }

  @Override
  public AnswersUseCase get() {
    // Java evaluates these arguments left to right, so if a later provider throws, the earlier
    // ones have already produced values. On success the result is a new AnswersUseCase.
    return newInstance(dispatcherProvider.get(), prefillRemoteRepositoryProvider.get(), prefillHelperProvider.get(), hiddenQuestionHelperProvider.get(), getPersistedQuestionnaireEntityUseCaseProvider.get(), getPrefilledContactInformationUseCaseProvider.get());
  }

  public static AnswersUseCase_Factory create(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<PrefillRemoteRepository> prefillRemoteRepositoryProvider,
      Provider<PrefillInformationToMapHelper> prefillHelperProvider,
      Provider<HiddenQuestionHelper> hiddenQuestionHelperProvider,
      Provider<GetPersistedQuestionnaireEntityUseCase> getPersistedQuestionnaireEntityUseCaseProvider,
      Provider<GetPrefilledContactInformationUseCase> getPrefilledContactInformationUseCaseProvider) {
    return new AnswersUseCase_Factory(dispatcherProvider, prefillRemoteRepositoryProvider, prefillHelperProvider, hiddenQuestionHelperProvider, getPersistedQuestionnaireEntityUseCaseProvider, getPrefilledContactInformationUseCaseProvider);
  }

  /**
   * Takes the dispatcher, prefill repository, prefill helper, hidden question helper, persisted
   * entity use case and contact information use case, in that order, which must match the
   * AnswersUseCase constructor.
   */
  public static AnswersUseCase newInstance(CoroutineDispatcherProvider dispatcherProvider,
      PrefillRemoteRepository prefillRemoteRepository, PrefillInformationToMapHelper prefillHelper,
      HiddenQuestionHelper hiddenQuestionHelper,
      GetPersistedQuestionnaireEntityUseCase getPersistedQuestionnaireEntityUseCase,
      GetPrefilledContactInformationUseCase getPrefilledContactInformationUseCase) {
    return new AnswersUseCase(dispatcherProvider, prefillRemoteRepository, prefillHelper, hiddenQuestionHelper, getPersistedQuestionnaireEntityUseCase, getPrefilledContactInformationUseCase);
  }
}
