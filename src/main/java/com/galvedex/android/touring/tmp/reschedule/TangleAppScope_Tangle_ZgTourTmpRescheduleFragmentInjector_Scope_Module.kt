package com.galvedex.android.touring.tmp.reschedule

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.multibindings.ClassKey
import tangle.inject.internal.TangleAppScope

/**
 * Registers this fragment under Tangle's app scope so the multibinding map can find which scope
 * injects it.
 */
@ContributesTo(scope = TangleAppScope::class)
public object TangleAppScope_Tangle_ZgTourTmpRescheduleFragmentInjector_Scope_Module {
  /**
   * Maps the fragment class to AppScope, keyed by class.
   */
  @ClassKey(ZgTourTmpRescheduleFragment::class)
  public fun provideZgTourTmpRescheduleFragmentScope(): Class<*> = AppScope::class.java
}
