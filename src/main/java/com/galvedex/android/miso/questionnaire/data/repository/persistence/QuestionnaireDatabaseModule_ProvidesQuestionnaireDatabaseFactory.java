/*
 * Provides the QuestionnaireDatabase for dependency injection by passing the Application from its
 * provider to QuestionnaireDatabaseModule.providesQuestionnaireDatabase. Each get() resolves the
 * Application and calls the module again, and any scoping is left to whoever uses this factory.
 */
package com.galvedex.android.miso.questionnaire.data.repository.persistence;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuestionnaireDatabaseModule_ProvidesQuestionnaireDatabaseFactory implements Factory<QuestionnaireDatabase> {
  private final Provider<Application> applicationProvider;

  public QuestionnaireDatabaseModule_ProvidesQuestionnaireDatabaseFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public QuestionnaireDatabase get() {
    // Delegates to the static method, so injected and direct calls share the same null check.
    return providesQuestionnaireDatabase(applicationProvider.get());
  }

  public static QuestionnaireDatabaseModule_ProvidesQuestionnaireDatabaseFactory create(
      Provider<Application> applicationProvider) {
    return new QuestionnaireDatabaseModule_ProvidesQuestionnaireDatabaseFactory(applicationProvider);
  }

  public static QuestionnaireDatabase providesQuestionnaireDatabase(Application application) {
    // Throws a NullPointerException if the module method returns null, so callers never receive a
    // null database.
    return Preconditions.checkNotNullFromProvides(QuestionnaireDatabaseModule.INSTANCE.providesQuestionnaireDatabase(application));
  }
}
