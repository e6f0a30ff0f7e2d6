/*
 * Adapts a MembersInjector to the TangleInjector interface so the fragment can be injected through
 * Tangle. inject forwards the target unchanged and adds no logic of its own.
 */
package com.galvedex.android.feature.claimhome.upsell

import androidx.compose.runtime.internal.StabilityInferred
import dagger.MembersInjector
import tangle.inject.internal.TangleInjector

@StabilityInferred(parameters = 0)
class Tangle_ClaimedHomesUpsellDialogFragmentInjector(
  private val injector: MembersInjector<ClaimedHomesUpsellDialogFragment>
) : TangleInjector<ClaimedHomesUpsellDialogFragment> {
  override fun inject(target: ClaimedHomesUpsellDialogFragment) {
    injector.injectMembers(target)
  }
}
