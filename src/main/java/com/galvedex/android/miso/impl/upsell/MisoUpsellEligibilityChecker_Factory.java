/*
 * Builds MisoUpsellEligibilityChecker objects, each taking the feature manager that the held
 * provider returns. create and the public constructor are two equivalent ways to obtain the
 * factory.
 */
package com.galvedex.android.miso.impl.upsell;

import com.galvedex.android.miso.upsell.experimentation.MisoUpsellFeatureManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MisoUpsellEligibilityChecker_Factory implements Factory<MisoUpsellEligibilityChecker> {
  private final Provider<MisoUpsellFeatureManager> featureManagerProvider;

  public MisoUpsellEligibilityChecker_Factory(
      Provider<MisoUpsellFeatureManager> featureManagerProvider) {
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public MisoUpsellEligibilityChecker get() {
    // Resolves the feature manager again on each call and never caches the checker it returns.
    return newInstance(featureManagerProvider.get());
  }

  public static MisoUpsellEligibilityChecker_Factory create(
      Provider<MisoUpsellFeatureManager> featureManagerProvider) {
    return new MisoUpsellEligibilityChecker_Factory(featureManagerProvider);
  }

  public static MisoUpsellEligibilityChecker newInstance(MisoUpsellFeatureManager featureManager) {
    return new MisoUpsellEligibilityChecker(featureManager);
  }
}
