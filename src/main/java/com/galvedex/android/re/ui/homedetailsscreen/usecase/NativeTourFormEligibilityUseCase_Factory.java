/*
 * Supplies NativeTourFormEligibilityUseCase instances from a FeatureFlagManager provider. get()
 * resolves the manager and builds a new use case through newInstance on every call.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import com.galvedex.android.experimentation.FeatureFlagManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NativeTourFormEligibilityUseCase_Factory implements Factory<NativeTourFormEligibilityUseCase> {
  /**
   * HdpTourFormNavigationUseCase_Factory takes a provider of the use case built here, so this
   * factory can sit below it in the dependency chain.
   */
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public NativeTourFormEligibilityUseCase_Factory(
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public NativeTourFormEligibilityUseCase get() {
    return newInstance(featureFlagManagerProvider.get());
  }

  public static NativeTourFormEligibilityUseCase_Factory create(
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new NativeTourFormEligibilityUseCase_Factory(featureFlagManagerProvider);
  }

  public static NativeTourFormEligibilityUseCase newInstance(
      FeatureFlagManager featureFlagManager) {
    return new NativeTourFormEligibilityUseCase(featureFlagManager);
  }
}
