/*
 * Dagger factory for QuestionnaireViewStateReducer, which needs a HiddenQuestionHelper and a
 * Context. get() resolves both providers at call time and passes them to newInstance, so each call
 * builds a new reducer; create wraps the providers, and newInstance takes ready dependencies.
 */
package com.galvedex.android.miso.questionnaire.impl.views;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionnaireViewStateReducer_Factory implements Factory<QuestionnaireViewStateReducer> {
  private final Provider<HiddenQuestionHelper> hiddenQuestionHelperProvider;

  private final Provider<Context> contextProvider;

  public QuestionnaireViewStateReducer_Factory(
      Provider<HiddenQuestionHelper> hiddenQuestionHelperProvider,
      Provider<Context> contextProvider) {
    this.hiddenQuestionHelperProvider = hiddenQuestionHelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public QuestionnaireViewStateReducer get() {
    // The helper comes first and the context second, matching the reducer's constructor; neither
    // result is cached.
    return newInstance(hiddenQuestionHelperProvider.get(), contextProvider.get());
  }

  public static QuestionnaireViewStateReducer_Factory create(
      Provider<HiddenQuestionHelper> hiddenQuestionHelperProvider,
      Provider<Context> contextProvider) {
    // Only wraps the providers; nothing is resolved or built here.
    return new QuestionnaireViewStateReducer_Factory(hiddenQuestionHelperProvider, contextProvider);
  }

  public static QuestionnaireViewStateReducer newInstance(HiddenQuestionHelper hiddenQuestionHelper,
      Context context) {
    return new QuestionnaireViewStateReducer(hiddenQuestionHelper, context);
  }
}
