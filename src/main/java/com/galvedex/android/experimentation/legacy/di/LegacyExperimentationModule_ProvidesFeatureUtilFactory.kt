/*
 * Supplies FeatureUtil to Dagger: get() calls the static providesFeatureUtil, which asks the
 * module for the object and null-checks it.
 */
package com.galvedex.android.experimentation.legacy.di

import com.galvedex.android.experimentation.legacy.FeatureUtil
import dagger.internal.Factory
import dagger.internal.Preconditions

public class LegacyExperimentationModule_ProvidesFeatureUtilFactory(
  private val module: LegacyExperimentationModule
) : Factory<FeatureUtil> {
  override fun `get`(): FeatureUtil = providesFeatureUtil(module)

  public companion object {
    @JvmStatic
    public fun create(module: LegacyExperimentationModule):
        LegacyExperimentationModule_ProvidesFeatureUtilFactory =
        LegacyExperimentationModule_ProvidesFeatureUtilFactory(module)

    // A null result raises a NullPointerException with the given message; otherwise the module's
    // FeatureUtil object is returned unchanged.
    public fun providesFeatureUtil(module: LegacyExperimentationModule): FeatureUtil =
        Preconditions.checkNotNull(module.providesFeatureUtil(),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
