/*
 * Adapts a Dagger MembersInjector for NameOnboardingFragment to the TangleInjector interface,
 * letting Tangle inject members into a fragment that is already built.
 */
package com.galvedex.android.re.ui.onboarding.view

import androidx.compose.runtime.internal.StabilityInferred
import dagger.MembersInjector
import tangle.inject.internal.TangleInjector

@StabilityInferred(parameters = 0)
public class Tangle_NameOnboardingFragmentInjector(
  private val injector: MembersInjector<NameOnboardingFragment>,
) : TangleInjector<NameOnboardingFragment> {
  override fun inject(target: NameOnboardingFragment) {
    // Fills the target's injected members in place; nothing is returned.
    injector.injectMembers(target)
  }
}
