/*
 * Builds NewConCommunityHubTreatmentUseCaseImpl for Dagger from a Provider of FeatureFlagManager
 * that each factory instance keeps.
 */
package com.galvedex.android.hdp.newconcommunityhub.ui.impl.experimentation

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.experimentation.FeatureFlagManager
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class NewConCommunityHubTreatmentUseCaseImpl_Factory(
  private val featureFlagManager: Provider<FeatureFlagManager>,
) : Factory<NewConCommunityHubTreatmentUseCaseImpl> {
  /**
   * The provider is asked again on every get, so each new use case receives whatever
   * FeatureFlagManager the provider returns at that moment.
   */
  override fun get(): NewConCommunityHubTreatmentUseCaseImpl =
      newInstance(featureFlagManager.get())

  public companion object {
    @JvmStatic
    public fun create(featureFlagManager: Provider<FeatureFlagManager>):
        NewConCommunityHubTreatmentUseCaseImpl_Factory =
        NewConCommunityHubTreatmentUseCaseImpl_Factory(featureFlagManager)

    // newInstance bypasses the provider and takes a ready FeatureFlagManager, so callers can build
    // the use case directly.
    public fun newInstance(featureFlagManager: FeatureFlagManager):
        NewConCommunityHubTreatmentUseCaseImpl = NewConCommunityHubTreatmentUseCaseImpl(featureFlagManager)
  }
}
