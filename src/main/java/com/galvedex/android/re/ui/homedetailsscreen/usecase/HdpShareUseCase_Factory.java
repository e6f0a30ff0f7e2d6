/*
 * Supplies HdpShareUseCase objects, storing providers for an ActivityProvider, a FeatureUtil and a
 * BuildInfo and resolving them only when get runs.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import com.galvedex.android.activity.ActivityProvider;
import com.galvedex.android.experimentation.legacy.FeatureUtil;
import com.galvedex.android.info.BuildInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HdpShareUseCase_Factory implements Factory<HdpShareUseCase> {
  private final Provider<ActivityProvider> activityProvider;

  private final Provider<FeatureUtil> featureUtilProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  public HdpShareUseCase_Factory(Provider<ActivityProvider> activityProvider,
      Provider<FeatureUtil> featureUtilProvider, Provider<BuildInfo> buildInfoProvider) {
    this.activityProvider = activityProvider;
    this.featureUtilProvider = featureUtilProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public HdpShareUseCase get() {
    // Each call gives a new use case built from freshly requested provider values, passed in
    // constructor order: activity provider, feature utility, build info.
    return newInstance(activityProvider.get(), featureUtilProvider.get(), buildInfoProvider.get());
  }

  public static HdpShareUseCase_Factory create(Provider<ActivityProvider> activityProvider,
      Provider<FeatureUtil> featureUtilProvider, Provider<BuildInfo> buildInfoProvider) {
    return new HdpShareUseCase_Factory(activityProvider, featureUtilProvider, buildInfoProvider);
  }

  /**
   * Lets callers that already hold the three values build the use case without going through
   * providers.
   */
  public static HdpShareUseCase newInstance(ActivityProvider activityProvider,
      FeatureUtil featureUtil, BuildInfo buildInfo) {
    return new HdpShareUseCase(activityProvider, featureUtil, buildInfo);
  }
}
