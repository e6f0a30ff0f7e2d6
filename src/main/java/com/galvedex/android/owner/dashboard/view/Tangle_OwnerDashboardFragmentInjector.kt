/*
 * Adapter that lets Tangle inject an OwnerDashboardFragment. inject hands the target to the Dagger
 * MembersInjector, which fills its injected members.
 */
package com.galvedex.android.owner.dashboard.view

import androidx.compose.runtime.internal.StabilityInferred
import dagger.MembersInjector
import tangle.inject.internal.TangleInjector

@StabilityInferred(parameters = 0)
public class Tangle_OwnerDashboardFragmentInjector(
  private val injector: MembersInjector<OwnerDashboardFragment>,
) : TangleInjector<OwnerDashboardFragment> {
  public override fun inject(target: OwnerDashboardFragment) {
    injector.injectMembers(target)
  }
}
