/*
 * Adapts a Dagger members injector to Tangle's injector interface, and inject simply passes the
 * target fragment to injectMembers.
 */
package com.galvedex.android.feature.econsent.abad.history

import androidx.compose.runtime.internal.StabilityInferred
import dagger.MembersInjector
import tangle.inject.internal.TangleInjector

@StabilityInferred(parameters = 0)
class Tangle_AbadHistoryFragmentInjector(
  private val injector: MembersInjector<AbadHistoryFragment>
) : TangleInjector<AbadHistoryFragment> {
  override fun inject(target: AbadHistoryFragment) {
    injector.injectMembers(target)
  }
}
