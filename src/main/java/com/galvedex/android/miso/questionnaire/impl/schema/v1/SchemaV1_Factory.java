/*
 * Assembles SchemaV1 objects from seven dependencies: the web host, the ineligibility helper, the
 * image prefetcher, the image URL provider, the login manager, the analytics mapper and the
 * feature manager. Each is held as a Provider, all are resolved together in get(), and they reach
 * the SchemaV1 constructor through newInstance. SchemaV1 is itself a dependency of
 * EligibilityUseCase, whose factory takes a Provider of SchemaV1, so changes to this constructor's
 * inputs affect that use case's construction as well.
 */
package com.galvedex.android.miso.questionnaire.impl.schema.v1;

import com.galvedex.android.miso.questionnaire.experimentation.MisoQuestionnaireFeatureManager;
import com.galvedex.android.miso.questionnaire.impl.analytics.QuestionnaireAnalyticsMapper;
import com.galvedex.android.miso.questionnaire.impl.schema.IneligibilityHelper;
import com.galvedex.android.miso.questionnaire.impl.schema.prefetch.QuestionnaireImagePrefetcher;
import com.galvedex.android.miso.questionnaire.impl.schema.prefetch.SchemaV1ImageURLProvider;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.webservices.di.host.WebHost;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchemaV1_Factory implements Factory<SchemaV1> {
  private final Provider<WebHost> webHostProvider;

  /**
   * Supplies the IneligibilityHelper passed as the second SchemaV1 constructor argument.
   */
  private final Provider<IneligibilityHelper> eligibilityHelperProvider;

  private final Provider<QuestionnaireImagePrefetcher> imagePrefetcherProvider;

  /**
   * Unlike its siblings this field name carries no Provider suffix, but it is still a javax.inject
   * Provider that yields a SchemaV1ImageURLProvider, not the URL provider object itself.
   */
  private final Provider<SchemaV1ImageURLProvider> imageURLProvider;

  private final Provider<LoginManagerInterface> loginManagerProvider;

  private final Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider;

  private final Provider<MisoQuestionnaireFeatureManager> featureManagerProvider;

  /**
   * Only stores the seven providers, so no dependency is created until get() runs.
   */
  public SchemaV1_Factory(Provider<WebHost> webHostProvider,
      Provider<IneligibilityHelper> eligibilityHelperProvider,
      Provider<QuestionnaireImagePrefetcher> imagePrefetcherProvider,
      Provider<SchemaV1ImageURLProvider> imageURLProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider,
      Provider<MisoQuestionnaireFeatureManager> featureManagerProvider) {
    this.webHostProvider = webHostProvider;
    this.eligibilityHelperProvider = eligibilityHelperProvider;
    this.imagePrefetcherProvider = imagePrefetcherProvider;
    this.imageURLProvider = imageURLProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.analyticsMapperProvider = analyticsMapperProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public SchemaV1 get() {
    // Resolves all seven providers on every call, left to right in the order the SchemaV1
    // constructor declares them. Each returned SchemaV1 is a new object.
    return newInstance(webHostProvider.get(), eligibilityHelperProvider.get(), imagePrefetcherProvider.get(), imageURLProvider.get(), loginManagerProvider.get(), analyticsMapperProvider.get(), featureManagerProvider.get());
  }

  public static SchemaV1_Factory create(Provider<WebHost> webHostProvider,
      Provider<IneligibilityHelper> eligibilityHelperProvider,
      Provider<QuestionnaireImagePrefetcher> imagePrefetcherProvider,
      Provider<SchemaV1ImageURLProvider> imageURLProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider,
      Provider<MisoQuestionnaireFeatureManager> featureManagerProvider) {
    return new SchemaV1_Factory(webHostProvider, eligibilityHelperProvider, imagePrefetcherProvider, imageURLProvider, loginManagerProvider, analyticsMapperProvider, featureManagerProvider);
  }

  /**
   * Static entry point that builds SchemaV1 from ready objects and bypasses the providers. Its
   * parameter order must match the SchemaV1 constructor.
   */
  public static SchemaV1 newInstance(WebHost webHost, IneligibilityHelper eligibilityHelper,
      QuestionnaireImagePrefetcher imagePrefetcher, SchemaV1ImageURLProvider imageURLProvider,
      LoginManagerInterface loginManager, QuestionnaireAnalyticsMapper analyticsMapper,
      MisoQuestionnaireFeatureManager featureManager) {
    return new SchemaV1(webHost, eligibilityHelper, imagePrefetcher, imageURLProvider, loginManager, analyticsMapper, featureManager);
  }
}
