/*
 * Adapts a MembersInjector to the TangleInjector interface, so inject(target) fills the activity's
 * fields by forwarding to injectMembers.
 */
package com.galvedex.android.debug

import dagger.MembersInjector
import tangle.inject.internal.TangleInjector

class Tangle_NativeABTestSettingsActivityInjector(
  private val injector: MembersInjector<NativeABTestSettingsActivity>
) : TangleInjector<NativeABTestSettingsActivity> {
  override fun inject(target: NativeABTestSettingsActivity) {
      injector.injectMembers(target)
  }
}
