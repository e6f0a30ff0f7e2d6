/*
 * Makes OnboardingManager injectable in AppScope by returning whatever OnboardingManager.instance
 * holds when the binding is requested.
 */
package com.galvedex.android.re.ui.di

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.re.ui.onboarding.OnboardingManager
import dagger.Module
import dagger.Provides

@ContributesTo(AppScope::class)
@Module
class UiRealEstateSingletonModule {

    @Provides
    fun provideOnboardingManager(): OnboardingManager {
        return OnboardingManager.instance
    }
}
