/*
 * Anvil merges this module into the AppScope component, binding FeatureUtil to its object instance
 * and ABTestManager to whatever getInstance returns for the application.
 */
package com.galvedex.android.experimentation.legacy.di

import android.app.Application
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.legacy.ABTestManager
import com.galvedex.android.experimentation.legacy.FeatureUtil
import dagger.Module
import dagger.Provides

@Module
@ContributesTo(AppScope::class)
public class LegacyExperimentationModule {
  @Provides
  public fun providesFeatureUtil(): FeatureUtil = FeatureUtil

  @Provides
  public fun providesAbTestManager(application: Application): ABTestManager =
      ABTestManager.getInstance(application)}
