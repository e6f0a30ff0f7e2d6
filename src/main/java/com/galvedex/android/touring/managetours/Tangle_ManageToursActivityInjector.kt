/*
 * Adapts Dagger's MembersInjector to Tangle's TangleInjector, so inject simply forwards the target
 * activity to injectMembers.
 */
package com.galvedex.android.touring.managetours

import dagger.MembersInjector
import tangle.inject.internal.TangleInjector

public class Tangle_ManageToursActivityInjector(
  private val injector: MembersInjector<ManageToursActivity>,
) : TangleInjector<ManageToursActivity> {
  override fun inject(target: ManageToursActivity): Unit {
    injector.injectMembers(target)
  }
}
