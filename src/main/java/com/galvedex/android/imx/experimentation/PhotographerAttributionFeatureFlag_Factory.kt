/*
 * Lets Dagger build PhotographerAttributionFeatureFlag from providers of its manager and coroutine
 * scope.
 */
package com.galvedex.android.imx.experimentation

import com.galvedex.android.experimentation.FeatureFlagManager

import dagger.internal.Factory

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope

public class PhotographerAttributionFeatureFlag_Factory(
  private val featureFlagManager: Provider<FeatureFlagManager>,
  private val scope: Provider<CoroutineScope>,
) : Factory<PhotographerAttributionFeatureFlag> {
  /**
   * Reads both providers on each call, so every get builds a new flag object, which asks for a new
   * Deferred lookup.
   */
  override fun `get`(): PhotographerAttributionFeatureFlag = newInstance(featureFlagManager.`get`(),
      scope.`get`())

  public companion object {
    @JvmStatic
    public fun create(featureFlagManager: Provider<FeatureFlagManager>,
        scope: Provider<CoroutineScope>): PhotographerAttributionFeatureFlag_Factory =
        PhotographerAttributionFeatureFlag_Factory(featureFlagManager, scope)

    // Builds the flag from values already in hand, with no providers involved, passing both
    // arguments straight to the constructor.
    public fun newInstance(featureFlagManager: FeatureFlagManager, scope: CoroutineScope):
        PhotographerAttributionFeatureFlag = PhotographerAttributionFeatureFlag(featureFlagManager,
        scope)
  }
}
