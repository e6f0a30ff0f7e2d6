/*
 * Builds OmhdpHubAndSpokeFeatureFlagProvider instances for Dagger, pulling the FeatureFlagManager
 * from the stored provider at each get call.
 */
package com.galvedex.android.off.market.hdp.android.pub;

import com.galvedex.android.experimentation.FeatureFlagManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OmhdpHubAndSpokeFeatureFlagProvider_Factory implements Factory<OmhdpHubAndSpokeFeatureFlagProvider> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public OmhdpHubAndSpokeFeatureFlagProvider_Factory(
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public OmhdpHubAndSpokeFeatureFlagProvider get() {
    // Calls the provider once per get, so each result is a new OmhdpHubAndSpokeFeatureFlagProvider
    // built around whatever FeatureFlagManager the provider returns at that moment.
    return newInstance(featureFlagManagerProvider.get());
  }

  public static OmhdpHubAndSpokeFeatureFlagProvider_Factory create(
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new OmhdpHubAndSpokeFeatureFlagProvider_Factory(featureFlagManagerProvider);
  }

  // Static entry for callers that already hold a FeatureFlagManager and need no provider.
  public static OmhdpHubAndSpokeFeatureFlagProvider newInstance(
      FeatureFlagManager featureFlagManager) {
    return new OmhdpHubAndSpokeFeatureFlagProvider(featureFlagManager);
  }
}
