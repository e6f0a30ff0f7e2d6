/*
 * Dagger factory for ShowcaseVisualRefreshTreatmentUseCase. It holds a FeatureFlagManager
 * provider, and get resolves the provider and passes the manager to the use-case constructor
 * through newInstance.
 */
package com.galvedex.android.showcase.ui.experimentation;

import com.galvedex.android.experimentation.FeatureFlagManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowcaseVisualRefreshTreatmentUseCase_Factory implements Factory<ShowcaseVisualRefreshTreatmentUseCase> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public ShowcaseVisualRefreshTreatmentUseCase_Factory(
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public ShowcaseVisualRefreshTreatmentUseCase get() {
    // The provider is read and a new use case is built on every call, so this factory caches
    // nothing.
    return newInstance(featureFlagManagerProvider.get());
  }

  public static ShowcaseVisualRefreshTreatmentUseCase_Factory create(
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new ShowcaseVisualRefreshTreatmentUseCase_Factory(featureFlagManagerProvider);
  }

  /**
   * Static so that code can build the use case from an existing FeatureFlagManager without a
   * provider.
   */
  public static ShowcaseVisualRefreshTreatmentUseCase newInstance(
      FeatureFlagManager featureFlagManager) {
    return new ShowcaseVisualRefreshTreatmentUseCase(featureFlagManager);
  }
}
