/*
 * Supplies a MediaPresenterUtil built around a FeatureFlagManager taken from the injected
 * provider.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import com.galvedex.android.experimentation.FeatureFlagManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class MediaPresenterUtil_Factory implements Factory<MediaPresenterUtil> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public MediaPresenterUtil_Factory(Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public MediaPresenterUtil get() {
    // Looks up the FeatureFlagManager on each call and builds a new MediaPresenterUtil, so no
    // instance is cached here. MediaStreamHomeDetailsFragment receives one through its members
    // injector.
    return newInstance(featureFlagManagerProvider.get());
  }

  public static MediaPresenterUtil_Factory create(
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new MediaPresenterUtil_Factory(featureFlagManagerProvider);
  }

  public static MediaPresenterUtil newInstance(FeatureFlagManager featureFlagManager) {
    return new MediaPresenterUtil(featureFlagManager);
  }
}
