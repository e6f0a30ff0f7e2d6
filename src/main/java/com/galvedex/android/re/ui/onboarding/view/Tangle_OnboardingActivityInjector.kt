/*
 * Adapts a Dagger MembersInjector for OnboardingActivity to the TangleInjector interface, letting
 * Tangle inject members into an activity that is already built.
 */
package com.galvedex.android.re.ui.onboarding.view

import androidx.compose.runtime.internal.StabilityInferred
import dagger.MembersInjector
import tangle.inject.internal.TangleInjector

@StabilityInferred(parameters = 0)
public class Tangle_OnboardingActivityInjector(
  private val injector: MembersInjector<OnboardingActivity>,
) : TangleInjector<OnboardingActivity> {
  override fun inject(target: OnboardingActivity) {
    // Fills the target's injected members in place; nothing is returned.
    injector.injectMembers(target)
  }
}
