/*
 * Adapts a Dagger MembersInjector for RentalAmenitiesOnboardingFragment to the TangleInjector
 * interface, letting Tangle inject members into a fragment that is already built.
 */
package com.galvedex.android.re.ui.onboarding.view

import androidx.compose.runtime.internal.StabilityInferred
import dagger.MembersInjector
import tangle.inject.internal.TangleInjector

@StabilityInferred(parameters = 0)
public class Tangle_RentalAmenitiesOnboardingFragmentInjector(
  private val injector: MembersInjector<RentalAmenitiesOnboardingFragment>,
) : TangleInjector<RentalAmenitiesOnboardingFragment> {
  override fun inject(target: RentalAmenitiesOnboardingFragment) {
    // Fills the target's injected members in place; nothing is returned.
    injector.injectMembers(target)
  }
}
