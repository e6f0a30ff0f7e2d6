/*
 * Supplies HeroVideoTreatmentUseCase objects to Dagger. create only wraps a FeatureFlagManager
 * provider without resolving it, and each get call resolves that provider and passes the result to
 * newInstance, so every get call returns a new use case.
 */
package com.galvedex.android.showcase.module.herogallery.impl.experimentation

import com.galvedex.android.experimentation.FeatureFlagManager

import dagger.internal.Factory

import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public class HeroVideoTreatmentUseCase_Factory(
    private val featureFlagManager: Provider<FeatureFlagManager>
) : Factory<HeroVideoTreatmentUseCase> {
  override fun `get`(): HeroVideoTreatmentUseCase = newInstance(featureFlagManager.get())

  public companion object {
    @JvmStatic
    public fun create(featureFlagManager: Provider<FeatureFlagManager>):
        HeroVideoTreatmentUseCase_Factory = HeroVideoTreatmentUseCase_Factory(featureFlagManager)

    // Calls the constructor directly with an instance that has already been resolved, so it needs
    // no provider.
    public fun newInstance(featureFlagManager: FeatureFlagManager): HeroVideoTreatmentUseCase =
        HeroVideoTreatmentUseCase(featureFlagManager)
  }
}
