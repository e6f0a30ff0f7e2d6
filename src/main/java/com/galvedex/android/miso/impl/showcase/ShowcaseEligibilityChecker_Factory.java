/*
 * Supplies ShowcaseEligibilityChecker instances to the injector, each built from the feature
 * manager that the held provider returns.
 */
package com.galvedex.android.miso.impl.showcase;

import com.galvedex.android.miso.upsell.experimentation.MisoUpsellFeatureManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowcaseEligibilityChecker_Factory implements Factory<ShowcaseEligibilityChecker> {
  private final Provider<MisoUpsellFeatureManager> featureManagerProvider;

  public ShowcaseEligibilityChecker_Factory(
      Provider<MisoUpsellFeatureManager> featureManagerProvider) {
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public ShowcaseEligibilityChecker get() {
    // Nothing is cached: each call resolves the feature manager provider again and builds a new
    // checker, so any scoping has to come from the component that wraps this factory.
    return newInstance(featureManagerProvider.get());
  }

  public static ShowcaseEligibilityChecker_Factory create(
      Provider<MisoUpsellFeatureManager> featureManagerProvider) {
    return new ShowcaseEligibilityChecker_Factory(featureManagerProvider);
  }

  public static ShowcaseEligibilityChecker newInstance(MisoUpsellFeatureManager featureManager) {
    return new ShowcaseEligibilityChecker(featureManager);
  }
}
