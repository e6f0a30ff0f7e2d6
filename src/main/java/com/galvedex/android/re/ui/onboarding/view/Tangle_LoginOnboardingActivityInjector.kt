/*
 * Adapts a Dagger MembersInjector for LoginOnboardingActivity to the TangleInjector interface,
 * letting Tangle inject members into an activity that is already built.
 */
package com.galvedex.android.re.ui.onboarding.view

import androidx.compose.runtime.internal.StabilityInferred
import dagger.MembersInjector
import tangle.inject.internal.TangleInjector

@StabilityInferred(parameters = 0)
public class Tangle_LoginOnboardingActivityInjector(
  private val injector: MembersInjector<LoginOnboardingActivity>,
) : TangleInjector<LoginOnboardingActivity> {
  override fun inject(target: LoginOnboardingActivity) {
    // Fills the target's injected members in place; nothing is returned.
    injector.injectMembers(target)
  }
}
