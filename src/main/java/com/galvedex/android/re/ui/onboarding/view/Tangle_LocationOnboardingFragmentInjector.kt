/*
 * Adapts a Dagger MembersInjector for LocationOnboardingFragment to the TangleInjector interface,
 * letting Tangle inject members into a fragment that is already built.
 */
package com.galvedex.android.re.ui.onboarding.view

import androidx.compose.runtime.internal.StabilityInferred
import dagger.MembersInjector
import tangle.inject.internal.TangleInjector

@StabilityInferred(parameters = 0)
public class Tangle_LocationOnboardingFragmentInjector(
  private val injector: MembersInjector<LocationOnboardingFragment>,
) : TangleInjector<LocationOnboardingFragment> {
  override fun inject(target: LocationOnboardingFragment) {
    // Fills the target's injected members in place; nothing is returned.
    injector.injectMembers(target)
  }
}
