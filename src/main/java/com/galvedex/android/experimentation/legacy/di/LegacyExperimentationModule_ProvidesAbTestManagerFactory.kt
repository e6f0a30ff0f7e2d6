/*
 * Supplies ABTestManager to Dagger. On each get() call it takes an Application from its provider
 * and hands it to LegacyExperimentationModule.providesAbTestManager through the static helper,
 * which null-checks the result.
 */
package com.galvedex.android.experimentation.legacy.di

import android.app.Application
import com.galvedex.android.experimentation.legacy.ABTestManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class LegacyExperimentationModule_ProvidesAbTestManagerFactory(
  private val module: LegacyExperimentationModule,
  private val application: Provider<Application>
) : Factory<ABTestManager> {
  override fun `get`(): ABTestManager = providesAbTestManager(module, application.get())

  public companion object {
    @JvmStatic
    public fun create(module: LegacyExperimentationModule, application: Provider<Application>):
        LegacyExperimentationModule_ProvidesAbTestManagerFactory =
        LegacyExperimentationModule_ProvidesAbTestManagerFactory(module, application)

    // If the module call yields null, checkNotNull throws a NullPointerException carrying this
    // message rather than passing null on.
    public fun providesAbTestManager(module: LegacyExperimentationModule, application: Application):
        ABTestManager = Preconditions.checkNotNull(module.providesAbTestManager(application),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
