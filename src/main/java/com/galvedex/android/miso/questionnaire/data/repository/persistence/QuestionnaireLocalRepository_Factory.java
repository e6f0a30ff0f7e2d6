/*
 * Supplies QuestionnaireLocalRepository objects by resolving the QuestionnaireDatabase provider on
 * each get() and passing the database to the repository constructor. No repository is cached here,
 * so each get() builds a new one.
 */
package com.galvedex.android.miso.questionnaire.data.repository.persistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionnaireLocalRepository_Factory implements Factory<QuestionnaireLocalRepository> {
  private final Provider<QuestionnaireDatabase> questionnaireDatabaseProvider;

  public QuestionnaireLocalRepository_Factory(
      Provider<QuestionnaireDatabase> questionnaireDatabaseProvider) {
    this.questionnaireDatabaseProvider = questionnaireDatabaseProvider;
  }

  @Override
  public QuestionnaireLocalRepository get() {
    // The database is resolved again on every call, so any sharing depends on how that provider is
    // scoped.
    return newInstance(questionnaireDatabaseProvider.get());
  }

  public static QuestionnaireLocalRepository_Factory create(
      Provider<QuestionnaireDatabase> questionnaireDatabaseProvider) {
    return new QuestionnaireLocalRepository_Factory(questionnaireDatabaseProvider);
  }

  public static QuestionnaireLocalRepository newInstance(QuestionnaireDatabase questionnaireDatabase) {
    return new QuestionnaireLocalRepository(questionnaireDatabase);
  }
}
