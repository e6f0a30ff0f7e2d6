/*
 * Builds ShowcaseHubAndSpokeTreatmentUseCaseImpl for Dagger: the factory holds a Provider of
 * FeatureFlagManager and reads it only when get is called, so each get yields a new instance.
 */
package com.galvedex.android.showcase.module.hubandspoke.impl.experimentation

import com.galvedex.android.experimentation.FeatureFlagManager
import dagger.internal.Factory
import javax.inject.Provider

public class ShowcaseHubAndSpokeTreatmentUseCaseImpl_Factory(
  private val featureFlagManager: Provider<FeatureFlagManager>,
) : Factory<ShowcaseHubAndSpokeTreatmentUseCaseImpl> {
  /**
   * Calls the provider on every invocation, then hands the result to newInstance.
   */
  public override fun `get`(): ShowcaseHubAndSpokeTreatmentUseCaseImpl =
      newInstance(featureFlagManager.get())

  public companion object {
    @JvmStatic
    public fun create(featureFlagManager: Provider<FeatureFlagManager>):
        ShowcaseHubAndSpokeTreatmentUseCaseImpl_Factory =
        ShowcaseHubAndSpokeTreatmentUseCaseImpl_Factory(featureFlagManager)

    public fun newInstance(featureFlagManager: FeatureFlagManager):
        ShowcaseHubAndSpokeTreatmentUseCaseImpl = ShowcaseHubAndSpokeTreatmentUseCaseImpl(featureFlagManager)
  }
}
