/*
 * Builds a MisoQuestionnaireActivityRetrieverImpl from an ActivityProvider. A factory instance
 * holds a provider and resolves it on each get(). The static newInstance serves callers who
 * already hold the dependency.
 */
package com.galvedex.android.miso.questionnaire.impl;

import com.galvedex.android.activity.ActivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MisoQuestionnaireActivityRetrieverImpl_Factory implements Factory<MisoQuestionnaireActivityRetrieverImpl> {
  private final Provider<ActivityProvider> activityProvider;

  public MisoQuestionnaireActivityRetrieverImpl_Factory(
      Provider<ActivityProvider> activityProvider) {
    this.activityProvider = activityProvider;
  }

  /**
   * Calls activityProvider.get() again on every call and wraps the result in a new retriever, so
   * the factory itself keeps no instance.
   */
  @Override
  public MisoQuestionnaireActivityRetrieverImpl get() {
    return newInstance(activityProvider.get());
  }

  public static MisoQuestionnaireActivityRetrieverImpl_Factory create(
      Provider<ActivityProvider> activityProvider) {
    return new MisoQuestionnaireActivityRetrieverImpl_Factory(activityProvider);
  }

  public static MisoQuestionnaireActivityRetrieverImpl newInstance(ActivityProvider activityProvider) {
    return new MisoQuestionnaireActivityRetrieverImpl(activityProvider);
  }
}
