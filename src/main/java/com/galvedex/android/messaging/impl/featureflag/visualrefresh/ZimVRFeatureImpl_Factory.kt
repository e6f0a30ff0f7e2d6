/*
 * Dagger factory for ZimVRFeatureImpl: create wraps a FeatureFlagManager provider, and get
 * resolves it and hands the result to newInstance.
 */
package com.galvedex.android.messaging.impl.featureflag.visualrefresh

import com.galvedex.android.experimentation.FeatureFlagManager

import dagger.internal.Factory

import javax.inject.Provider

public class ZimVRFeatureImpl_Factory(
  private val featureFlagManager: Provider<FeatureFlagManager>,
) : Factory<ZimVRFeatureImpl> {
  /**
   * Resolves the provider on every call, so this factory caches no instance.
   */
  override fun `get`(): ZimVRFeatureImpl = newInstance(featureFlagManager.`get`())

  public companion object {
    @JvmStatic
    public fun create(featureFlagManager: Provider<FeatureFlagManager>): ZimVRFeatureImpl_Factory =
        ZimVRFeatureImpl_Factory(featureFlagManager)

    public fun newInstance(featureFlagManager: FeatureFlagManager): ZimVRFeatureImpl =
        ZimVRFeatureImpl(featureFlagManager)
  }
}
