/*
 * Supplies ReentryUpsellEligibilityChecker to Dagger. Each new checker gets the
 * MisoUpsellFeatureManager that the stored Provider returns at the moment get is called.
 */
package com.galvedex.android.miso.impl.reentry;

import com.galvedex.android.miso.upsell.experimentation.MisoUpsellFeatureManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReentryUpsellEligibilityChecker_Factory implements Factory<ReentryUpsellEligibilityChecker> {
  private final Provider<MisoUpsellFeatureManager> featureManagerProvider;

  public ReentryUpsellEligibilityChecker_Factory(
      Provider<MisoUpsellFeatureManager> featureManagerProvider) {
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public ReentryUpsellEligibilityChecker get() {
    // The feature manager is fetched on each call rather than at construction, so building this
    // factory does not force the manager to be created.
    return newInstance(featureManagerProvider.get());
  }

  public static ReentryUpsellEligibilityChecker_Factory create(
      Provider<MisoUpsellFeatureManager> featureManagerProvider) {
    return new ReentryUpsellEligibilityChecker_Factory(featureManagerProvider);
  }

  public static ReentryUpsellEligibilityChecker newInstance(
      MisoUpsellFeatureManager featureManager) {
    return new ReentryUpsellEligibilityChecker(featureManager);
  }
}
