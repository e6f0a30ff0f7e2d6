/*
 * Builds GlobalSearchZGLinkExperimentProviderImpl instances for Dagger. get pulls a
 * FeatureFlagManager and a CoroutineScope from their providers on each call and hands them to
 * newInstance, which calls the constructor; create only wraps the two providers in a new factory.
 */
package com.galvedex.android.zglinks.experimentation

import com.galvedex.android.experimentation.FeatureFlagManager
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * [GlobalSearchZGLinkExperimentProviderImpl_Factory] is a Dagger factory that creates instances of the
 * [GlobalSearchZGLinkExperimentProviderImpl].
 */
public class GlobalSearchZGLinkExperimentProviderImpl_Factory(
  private val featureFlagManager: Provider<FeatureFlagManager>,
  private val scope: Provider<CoroutineScope>,
) : Factory<GlobalSearchZGLinkExperimentProviderImpl> {
  /**
   * Each call yields a new instance, and each instance builds its own Deferred flag value when it
   * is constructed.
   */
  override fun `get`(): GlobalSearchZGLinkExperimentProviderImpl =
      newInstance(featureFlagManager.`get`(), scope.`get`())

  public companion object {
    @JvmStatic
    public fun create(featureFlagManager: Provider<FeatureFlagManager>, scope: Provider<CoroutineScope>):
        GlobalSearchZGLinkExperimentProviderImpl_Factory =
        GlobalSearchZGLinkExperimentProviderImpl_Factory(featureFlagManager, scope)

    public fun newInstance(featureFlagManager: FeatureFlagManager, scope: CoroutineScope):
        GlobalSearchZGLinkExperimentProviderImpl =
        GlobalSearchZGLinkExperimentProviderImpl(featureFlagManager, scope)
  }
}
