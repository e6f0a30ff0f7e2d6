package com.galvedex.android.util.di

import android.app.Application
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.util.ABTestManager
import com.galvedex.android.util.MissingAbTestNameUtility
import com.galvedex.android.util.PreferenceUtil
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * App-wide utilities of the util package. ABTestManager and FeatureUtil are process singletons
 * already, so the graph hands out those instances rather than new ones.
 */
@Module
@ContributesTo(AppScope::class)
object UtilSingletonModule {

    @Provides
    @Singleton
    fun providePreferenceUtil(): PreferenceUtil = PreferenceUtil()

    @Provides
    fun providesAbTestManager(app: Application): ABTestManager = ABTestManager.getInstance(app)

    @Provides
    fun providesFeatureUtil(): FeatureUtil = FeatureUtil

    @Provides
    @Singleton
    fun providesMissingAbTestNameUtility(abTestManager: ABTestManager): MissingAbTestNameUtility =
        MissingAbTestNameUtility(abTestManager)
}
