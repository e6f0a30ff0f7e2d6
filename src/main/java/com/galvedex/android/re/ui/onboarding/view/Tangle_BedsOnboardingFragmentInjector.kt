/*
 * Adapts a Dagger MembersInjector for BedsOnboardingFragment to the TangleInjector interface,
 * letting Tangle inject members into a fragment that is already built.
 */
package com.galvedex.android.re.ui.onboarding.view

import androidx.compose.runtime.internal.StabilityInferred
import dagger.MembersInjector
import tangle.inject.internal.TangleInjector

@StabilityInferred(parameters = 0)
public class Tangle_BedsOnboardingFragmentInjector(
  private val injector: MembersInjector<BedsOnboardingFragment>,
) : TangleInjector<BedsOnboardingFragment> {
  override fun inject(target: BedsOnboardingFragment) {
    // Fills the target's injected members in place; nothing is returned.
    injector.injectMembers(target)
  }
}
