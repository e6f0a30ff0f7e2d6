/*
 * Links RentalAmenitiesOnboardingFragment to AppScope: @ClassKey makes the fragment class the key
 * for the returned AppScope Class object, and @ContributesTo has Anvil merge this object into the
 * TangleAppScope component.
 */
package com.galvedex.android.re.ui.onboarding.view

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.multibindings.ClassKey
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
@StabilityInferred(parameters = 1)
public object TangleAppScope_Tangle_RentalAmenitiesOnboardingFragmentInjector_Scope_Module {
  @ClassKey(RentalAmenitiesOnboardingFragment::class)
  public fun provideRentalAmenitiesOnboardingFragmentScope(): Class<*> =
      AppScope::class.java
}
