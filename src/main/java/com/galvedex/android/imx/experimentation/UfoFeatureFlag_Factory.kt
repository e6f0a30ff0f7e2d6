/*
 * Lets Dagger build UfoFeatureFlag from providers of its feature flag manager and dispatcher
 * provider.
 */
package com.galvedex.android.imx.experimentation

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.experimentation.FeatureFlagManager

import dagger.internal.Factory

import javax.inject.Provider

public class UfoFeatureFlag_Factory(
  private val featureFlagManager: Provider<FeatureFlagManager>,
  private val dispatcher: Provider<CoroutineDispatcherProvider>,
) : Factory<UfoFeatureFlag> {
  /**
   * Reads both providers on every call, so each get returns a new UfoFeatureFlag with its own
   * scope and lazy lookup.
   */
  override fun `get`(): UfoFeatureFlag = newInstance(featureFlagManager.`get`(), dispatcher.`get`())

  public companion object {
    @JvmStatic
    public fun create(featureFlagManager: Provider<FeatureFlagManager>,
        dispatcher: Provider<CoroutineDispatcherProvider>): UfoFeatureFlag_Factory =
        UfoFeatureFlag_Factory(featureFlagManager, dispatcher)

    // Builds the flag from values already in hand, skipping providers, and passes them straight to
    // the constructor.
    public fun newInstance(featureFlagManager: FeatureFlagManager,
        dispatcher: CoroutineDispatcherProvider): UfoFeatureFlag =
        UfoFeatureFlag(featureFlagManager, dispatcher)
  }
}
