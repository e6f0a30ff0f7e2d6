/*
 * Dagger factory that builds Tangle_SearchDialogFragmentInjector from a provider of the fragment's
 * members injector. get resolves the provider and passes the result to newInstance. create and
 * newInstance are static entry points for building the factory or the injector directly.
 */
package com.galvedex.android.ui.base.search

import dagger.MembersInjector
import dagger.internal.Factory
import javax.inject.Provider

public class Tangle_SearchDialogFragmentInjector_Factory(
  private val injector: Provider<MembersInjector<SearchDialogFragment>>,
) : Factory<Tangle_SearchDialogFragmentInjector> {
  /**
   * Each call resolves the provider again and returns a new wrapper, not a cached one.
   */
  public override fun `get`(): Tangle_SearchDialogFragmentInjector =
      newInstance(injector.`get`())

  public companion object {
    @JvmStatic
    public fun create(injector: Provider<MembersInjector<SearchDialogFragment>>):
        Tangle_SearchDialogFragmentInjector_Factory = Tangle_SearchDialogFragmentInjector_Factory(injector)

    public fun newInstance(injector: MembersInjector<SearchDialogFragment>):
        Tangle_SearchDialogFragmentInjector = Tangle_SearchDialogFragmentInjector(injector)
  }
}
