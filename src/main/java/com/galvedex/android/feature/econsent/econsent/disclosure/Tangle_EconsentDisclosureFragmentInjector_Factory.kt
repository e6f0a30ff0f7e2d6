/*
 * Builds the fragment injector adapter for Dagger. create stores a provider of the members
 * injector, and get takes one injector from it and wraps it via newInstance.
 */
package com.galvedex.android.feature.econsent.econsent.disclosure

import dagger.MembersInjector
import dagger.internal.Factory
import javax.inject.Provider

public class Tangle_EconsentDisclosureFragmentInjector_Factory(
  private val injector: Provider<MembersInjector<EconsentDisclosureFragment>>
) : Factory<Tangle_EconsentDisclosureFragmentInjector> {
  /**
   * Each get reads the provider again and returns a new adapter, and nothing is cached.
   */
  override fun get(): Tangle_EconsentDisclosureFragmentInjector = newInstance(injector.get())

  public companion object {
    @JvmStatic
    public fun create(injector: Provider<MembersInjector<EconsentDisclosureFragment>>):
        Tangle_EconsentDisclosureFragmentInjector_Factory =
        Tangle_EconsentDisclosureFragmentInjector_Factory(injector)

    public fun newInstance(injector: MembersInjector<EconsentDisclosureFragment>):
        Tangle_EconsentDisclosureFragmentInjector = Tangle_EconsentDisclosureFragmentInjector(injector)
  }
}
