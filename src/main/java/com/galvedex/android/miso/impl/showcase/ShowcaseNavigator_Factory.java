/*
 * Creates ShowcaseNavigator objects from three dependencies: an activity provider, the upsell
 * feature manager and a questionnaire activity retriever. The constructor stores one Provider for
 * each. get() resolves all three and hands them, in that order, to newInstance, which is the only
 * place here that calls the navigator constructor.
 */
package com.galvedex.android.miso.impl.showcase;

import com.galvedex.android.activity.ActivityProvider;
import com.galvedex.android.miso.questionnaire.pub.MisoQuestionnaireActivityRetriever;
import com.galvedex.android.miso.upsell.experimentation.MisoUpsellFeatureManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowcaseNavigator_Factory implements Factory<ShowcaseNavigator> {
  /**
   * This field is a Provider of ActivityProvider, so get() first unwraps it and passes the
   * ActivityProvider itself to the navigator.
   */
  private final Provider<ActivityProvider> activityProvider;

  private final Provider<MisoUpsellFeatureManager> featureManagerProvider;

  private final Provider<MisoQuestionnaireActivityRetriever> misoQuestionnaireActivityRetrieverProvider;

  public ShowcaseNavigator_Factory(Provider<ActivityProvider> activityProvider,
      Provider<MisoUpsellFeatureManager> featureManagerProvider,
      Provider<MisoQuestionnaireActivityRetriever> misoQuestionnaireActivityRetrieverProvider) {
    this.activityProvider = activityProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.misoQuestionnaireActivityRetrieverProvider = misoQuestionnaireActivityRetrieverProvider;
  }

  @Override
  public ShowcaseNavigator get() {
    return newInstance(activityProvider.get(), featureManagerProvider.get(), misoQuestionnaireActivityRetrieverProvider.get());
  }

  public static ShowcaseNavigator_Factory create(Provider<ActivityProvider> activityProvider,
      Provider<MisoUpsellFeatureManager> featureManagerProvider,
      Provider<MisoQuestionnaireActivityRetriever> misoQuestionnaireActivityRetrieverProvider) {
    return new ShowcaseNavigator_Factory(activityProvider, featureManagerProvider, misoQuestionnaireActivityRetrieverProvider);
  }

  /**
   * The parameter order must match the navigator constructor, and create and the instance
   * constructor use the same order, so reordering one means reordering all of them.
   */
  public static ShowcaseNavigator newInstance(ActivityProvider activityProvider,
      MisoUpsellFeatureManager featureManager,
      MisoQuestionnaireActivityRetriever misoQuestionnaireActivityRetriever) {
    return new ShowcaseNavigator(activityProvider, featureManager, misoQuestionnaireActivityRetriever);
  }
}
