/*
 * Creates NCExperimentProviderImpl for dependency injection from two providers, one for the
 * feature-flag manager and one for the coroutine scope. get draws a value from each provider and
 * passes both to newInstance. create wraps the providers in a factory.
 */
package com.galvedex.android.notificationcenter.impl.experimentation

import com.galvedex.android.experimentation.FeatureFlagManager
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
internal class NCExperimentProviderImpl_Factory(
  private val featureFlagManager: Provider<FeatureFlagManager>,
  private val coroutineScope: Provider<CoroutineScope>,
) : Factory<NCExperimentProviderImpl> {

  /**
   * Each call builds a new NCExperimentProviderImpl, which starts another flag lookup in the scope
   * it receives.
   */
  override fun `get`(): NCExperimentProviderImpl {
    return newInstance(featureFlagManager.get(), coroutineScope.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
        featureFlagManager: Provider<FeatureFlagManager>,
        coroutineScope: Provider<CoroutineScope>): NCExperimentProviderImpl_Factory {
      return NCExperimentProviderImpl_Factory(featureFlagManager, coroutineScope)
    }

    public fun newInstance(featureFlagManager: FeatureFlagManager,
        coroutineScope: CoroutineScope): NCExperimentProviderImpl {
      return NCExperimentProviderImpl(featureFlagManager, coroutineScope)
    }
  }
}
