/*
 * Adds a class-keyed binding to TangleAppScope that maps BedsOnboardingFragment to the AppScope
 * class, so a lookup by that fragment class returns its scope.
 */
package com.galvedex.android.re.ui.onboarding.view

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope

import dagger.multibindings.ClassKey

import tangle.inject.internal.TangleAppScope

/**
 * Maps [BedsOnboardingFragment] to its scope.
 */
@ContributesTo(scope = TangleAppScope::class)
object TangleAppScope_Tangle_BedsOnboardingFragmentInjector_Scope_Module {
  @ClassKey(BedsOnboardingFragment::class)
  fun provideBedsOnboardingFragmentScope(): Class<*> = AppScope::class.java
}
