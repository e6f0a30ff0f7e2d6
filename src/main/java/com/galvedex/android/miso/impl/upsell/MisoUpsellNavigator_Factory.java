/*
 * Provides MisoUpsellNavigator objects built from an activity provider and a questionnaire
 * activity retriever. Unlike the showcase navigator factory, it takes no feature manager, so it
 * stores and resolves only these two providers.
 */
package com.galvedex.android.miso.impl.upsell;

import com.galvedex.android.activity.ActivityProvider;
import com.galvedex.android.miso.questionnaire.pub.MisoQuestionnaireActivityRetriever;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MisoUpsellNavigator_Factory implements Factory<MisoUpsellNavigator> {
  /**
   * Holds a Provider that wraps the ActivityProvider, not the activity itself.
   */
  private final Provider<ActivityProvider> activityProvider;

  private final Provider<MisoQuestionnaireActivityRetriever> misoQuestionnaireActivityRetrieverProvider;

  public MisoUpsellNavigator_Factory(Provider<ActivityProvider> activityProvider,
      Provider<MisoQuestionnaireActivityRetriever> misoQuestionnaireActivityRetrieverProvider) {
    this.activityProvider = activityProvider;
    this.misoQuestionnaireActivityRetrieverProvider = misoQuestionnaireActivityRetrieverProvider;
  }

  @Override
  public MisoUpsellNavigator get() {
    // Both dependencies are pulled from their providers at call time, in constructor order: the
    // activity provider first, then the retriever. Each call returns a new navigator.
    return newInstance(activityProvider.get(), misoQuestionnaireActivityRetrieverProvider.get());
  }

  public static MisoUpsellNavigator_Factory create(Provider<ActivityProvider> activityProvider,
      Provider<MisoQuestionnaireActivityRetriever> misoQuestionnaireActivityRetrieverProvider) {
    return new MisoUpsellNavigator_Factory(activityProvider, misoQuestionnaireActivityRetrieverProvider);
  }

  public static MisoUpsellNavigator newInstance(ActivityProvider activityProvider,
      MisoQuestionnaireActivityRetriever misoQuestionnaireActivityRetriever) {
    return new MisoUpsellNavigator(activityProvider, misoQuestionnaireActivityRetriever);
  }
}
