/*
 * Produces QuestionnaireUrlBuilder instances from an InstallationIdProvider and a WebHost. The
 * factory keeps one provider for each, and get() resolves both and hands them to newInstance.
 * newInstance passes them to the builder's constructor in that same order, and callers already
 * holding both values can call it directly.
 */
package com.galvedex.android.miso.questionnaire.impl;

import com.galvedex.android.webservices.InstallationIdProvider;
import com.galvedex.android.webservices.di.host.WebHost;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionnaireUrlBuilder_Factory implements Factory<QuestionnaireUrlBuilder> {
  private final Provider<InstallationIdProvider> installationIdProvider;

  private final Provider<WebHost> webHostProvider;

  public QuestionnaireUrlBuilder_Factory(Provider<InstallationIdProvider> installationIdProvider,
      Provider<WebHost> webHostProvider) {
    this.installationIdProvider = installationIdProvider;
    this.webHostProvider = webHostProvider;
  }

  /**
   * The installation id provider is resolved before the web host. Both are fetched again on each
   * call, so every get() yields a separate builder.
   */
  @Override
  public QuestionnaireUrlBuilder get() {
    return newInstance(installationIdProvider.get(), webHostProvider.get());
  }

  public static QuestionnaireUrlBuilder_Factory create(
      Provider<InstallationIdProvider> installationIdProvider, Provider<WebHost> webHostProvider) {
    return new QuestionnaireUrlBuilder_Factory(installationIdProvider, webHostProvider);
  }

  public static QuestionnaireUrlBuilder newInstance(InstallationIdProvider installationIdProvider,
      WebHost webHost) {
    return new QuestionnaireUrlBuilder(installationIdProvider, webHost);
  }
}
