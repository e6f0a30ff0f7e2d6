/*
 * Dagger factory that builds a new HiddenQuestionHelper from the Context provider on each get();
 * create wraps a provider, and newInstance builds one from a Context directly.
 */
package com.galvedex.android.miso.questionnaire.impl.views;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HiddenQuestionHelper_Factory implements Factory<HiddenQuestionHelper> {
  private final Provider<Context> contextProvider;

  public HiddenQuestionHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HiddenQuestionHelper get() {
    return newInstance(contextProvider.get());
  }

  public static HiddenQuestionHelper_Factory create(Provider<Context> contextProvider) {
    return new HiddenQuestionHelper_Factory(contextProvider);
  }

  public static HiddenQuestionHelper newInstance(Context context) {
    return new HiddenQuestionHelper(context);
  }
}
