/*
 * Supplies OffMarketPhotoGalleryStateBuilder instances through dagger's Factory interface. get
 * asks the feature flag provider on each call and passes the value to newInstance, which invokes
 * the builder's constructor. create just wraps a provider in a new factory.
 */
package com.galvedex.android.off.market.hdp.impl.statebuilder

import com.galvedex.android.experimentation.FeatureFlagManager

import dagger.internal.Factory

import javax.inject.Provider

public class OffMarketPhotoGalleryStateBuilder_Factory(
  private val featureFlagManager: Provider<FeatureFlagManager>,
) : Factory<OffMarketPhotoGalleryStateBuilder> {
  override fun `get`(): OffMarketPhotoGalleryStateBuilder =
      newInstance(featureFlagManager.get())

  public companion object {
    @JvmStatic
    public fun create(featureFlagManager: Provider<FeatureFlagManager>):
        OffMarketPhotoGalleryStateBuilder_Factory =
        OffMarketPhotoGalleryStateBuilder_Factory(featureFlagManager)

    public fun newInstance(featureFlagManager: FeatureFlagManager):
        OffMarketPhotoGalleryStateBuilder =
        OffMarketPhotoGalleryStateBuilder(featureFlagManager)
  }
}
