/*
 * Dagger factory for Tangle_AbadHistoryFragmentInjector: get takes a members injector from the
 * provider and wraps it through newInstance.
 */
package com.galvedex.android.feature.econsent.abad.history

import androidx.compose.runtime.internal.StabilityInferred
import dagger.MembersInjector
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class Tangle_AbadHistoryFragmentInjector_Factory(
  private val injector: Provider<MembersInjector<AbadHistoryFragment>>,
) : Factory<Tangle_AbadHistoryFragmentInjector> {
  /**
   * Each call asks the provider for an injector and builds a new wrapper, with no caching.
   */
  override fun `get`(): Tangle_AbadHistoryFragmentInjector = newInstance(injector.get())

  public companion object {
    @JvmStatic
    public fun create(injector: Provider<MembersInjector<AbadHistoryFragment>>):
        Tangle_AbadHistoryFragmentInjector_Factory =
        Tangle_AbadHistoryFragmentInjector_Factory(injector)

    // Builds the wrapper straight from a members injector, with no provider needed.
    public fun newInstance(injector: MembersInjector<AbadHistoryFragment>):
        Tangle_AbadHistoryFragmentInjector = Tangle_AbadHistoryFragmentInjector(injector)
  }
}
