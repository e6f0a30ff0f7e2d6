/*
 * Adapts a Dagger MembersInjector to Tangle's TangleInjector interface. Its inject() fills the
 * activity's injectable members by handing the activity to that injector.
 */
package com.galvedex.android.re.ui.comparehomes

import dagger.MembersInjector
import tangle.inject.internal.TangleInjector

class Tangle_CompareHomesSelectionActivityInjector(
  private val injector: MembersInjector<CompareHomesSelectionActivity>,
) : TangleInjector<CompareHomesSelectionActivity> {
  override fun inject(target: CompareHomesSelectionActivity) {
    injector.injectMembers(target)
  }
}
