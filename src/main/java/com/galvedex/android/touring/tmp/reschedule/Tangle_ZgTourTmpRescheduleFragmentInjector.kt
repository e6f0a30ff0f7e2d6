/*
 * Implements TangleInjector for ZgTourTmpRescheduleFragment by passing each target straight to the
 * wrapped Dagger MembersInjector, which sets its fields.
 */
package com.galvedex.android.touring.tmp.reschedule

import dagger.MembersInjector
import tangle.inject.internal.TangleInjector

public class Tangle_ZgTourTmpRescheduleFragmentInjector(
  private val injector: MembersInjector<ZgTourTmpRescheduleFragment>,
) : TangleInjector<ZgTourTmpRescheduleFragment> {
  override fun inject(target: ZgTourTmpRescheduleFragment) {
    injector.injectMembers(target)
  }
}
