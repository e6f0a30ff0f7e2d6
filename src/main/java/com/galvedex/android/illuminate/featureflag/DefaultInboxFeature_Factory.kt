/*
 * Builds DefaultInboxFeature from providers of its two dependencies. get takes a value from each
 * provider and passes them to newInstance, which calls the constructor, so each get makes a new
 * instance that starts its own flag read.
 */
package com.galvedex.android.illuminate.featureflag

import com.galvedex.android.experimentation.FeatureFlagManager

import dagger.internal.Factory

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope

@SuppressWarnings(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
class DefaultInboxFeature_Factory(
  private val featureFlagManager: Provider<FeatureFlagManager>,
  private val appCoroutineScope: Provider<CoroutineScope>
) : Factory<DefaultInboxFeature> {
  override fun `get`(): DefaultInboxFeature = newInstance(featureFlagManager.get(),
      appCoroutineScope.get())

  public companion object {
    // Stores the providers without calling them; values are taken only when get runs.
    @JvmStatic
    public fun create(featureFlagManager: Provider<FeatureFlagManager>,
        appCoroutineScope: Provider<CoroutineScope>): DefaultInboxFeature_Factory =
        DefaultInboxFeature_Factory(featureFlagManager, appCoroutineScope)

    // Builds from already resolved dependencies, bypassing the providers.
    public fun newInstance(featureFlagManager: FeatureFlagManager,
        appCoroutineScope: CoroutineScope): DefaultInboxFeature = DefaultInboxFeature(featureFlagManager,
        appCoroutineScope)
  }
}
