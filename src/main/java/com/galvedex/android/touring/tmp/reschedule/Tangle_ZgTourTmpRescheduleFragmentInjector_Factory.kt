/*
 * Dagger factory for Tangle_ZgTourTmpRescheduleFragmentInjector that holds a Provider of the
 * fragment's MembersInjector.
 */
package com.galvedex.android.touring.tmp.reschedule

import dagger.MembersInjector
import dagger.internal.Factory
import javax.inject.Provider

/**
 * For Tangle use only.
 */
public class Tangle_ZgTourTmpRescheduleFragmentInjector_Factory(
  private val injector: Provider<MembersInjector<ZgTourTmpRescheduleFragment>>,
) : Factory<Tangle_ZgTourTmpRescheduleFragmentInjector> {
  /**
   * Each call resolves the provider again and builds a new injector wrapper, so two calls never
   * return the same instance.
   */
  override public fun `get`(): Tangle_ZgTourTmpRescheduleFragmentInjector =
      newInstance(injector.get())

  public companion object {
    @JvmStatic
    public fun create(injector: Provider<MembersInjector<ZgTourTmpRescheduleFragment>>):
        Tangle_ZgTourTmpRescheduleFragmentInjector_Factory =
        Tangle_ZgTourTmpRescheduleFragmentInjector_Factory(injector)

    // Direct constructor call for callers that already hold a resolved MembersInjector.
    public fun newInstance(injector: MembersInjector<ZgTourTmpRescheduleFragment>):
        Tangle_ZgTourTmpRescheduleFragmentInjector = Tangle_ZgTourTmpRescheduleFragmentInjector(injector)
  }
}
