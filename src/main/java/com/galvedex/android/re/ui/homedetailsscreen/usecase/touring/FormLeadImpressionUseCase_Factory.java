/*
 * Builds FormLeadImpressionUseCase from an Application and a BuildInfo. Each is pulled from its
 * Provider when get is called, not when the factory is created.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase.touring;

import android.app.Application;

import com.galvedex.android.info.BuildInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormLeadImpressionUseCase_Factory implements Factory<FormLeadImpressionUseCase> {
  private final Provider<Application> applicationProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  public FormLeadImpressionUseCase_Factory(Provider<Application> applicationProvider,
      Provider<BuildInfo> buildInfoProvider) {
    this.applicationProvider = applicationProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public FormLeadImpressionUseCase get() {
    // Both providers are queried on every call, so each use case gets whatever instances those
    // providers return at that moment. No use case is cached here.
    return newInstance(applicationProvider.get(), buildInfoProvider.get());
  }

  public static FormLeadImpressionUseCase_Factory create(
      Provider<Application> applicationProvider, Provider<BuildInfo> buildInfoProvider) {
    return new FormLeadImpressionUseCase_Factory(applicationProvider, buildInfoProvider);
  }

  /**
   * Static path for callers that already hold both dependencies and want to skip the providers
   * entirely.
   */
  public static FormLeadImpressionUseCase newInstance(Application application,
      BuildInfo buildInfo) {
    return new FormLeadImpressionUseCase(application, buildInfo);
  }
}
