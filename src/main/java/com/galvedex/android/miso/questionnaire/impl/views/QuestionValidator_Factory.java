/*
 * Dagger factory that builds a new QuestionValidator from the Context provider on each get();
 * create wraps a provider, and newInstance builds one from a Context directly.
 */
package com.galvedex.android.miso.questionnaire.impl.views;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionValidator_Factory implements Factory<QuestionValidator> {
  private final Provider<Context> contextProvider;

  public QuestionValidator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public QuestionValidator get() {
    return newInstance(contextProvider.get());
  }

  public static QuestionValidator_Factory create(Provider<Context> contextProvider) {
    return new QuestionValidator_Factory(contextProvider);
  }

  public static QuestionValidator newInstance(Context context) {
    return new QuestionValidator(context);
  }
}
