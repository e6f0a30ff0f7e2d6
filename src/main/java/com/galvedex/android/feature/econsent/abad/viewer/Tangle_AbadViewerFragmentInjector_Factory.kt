/*
 * Dagger factory that creates a Tangle_AbadViewerFragmentInjector around the members injector for
 * AbadViewerFragment, resolving the provider again on each get call.
 */
package com.galvedex.android.feature.econsent.abad.viewer

import dagger.MembersInjector
import dagger.internal.Factory

import javax.inject.Provider

class Tangle_AbadViewerFragmentInjector_Factory(private val injector: Provider<MembersInjector<AbadViewerFragment>>) :
  Factory<Tangle_AbadViewerFragmentInjector> {
  override fun get(): Tangle_AbadViewerFragmentInjector = newInstance(injector.get())
  companion object {
    @JvmStatic
    fun create(injector: Provider<MembersInjector<AbadViewerFragment>>): Tangle_AbadViewerFragmentInjector_Factory =
        Tangle_AbadViewerFragmentInjector_Factory(injector)
    // Builds straight from an injector that is already resolved; get delegates here after calling
    // injector.get().
    fun newInstance(injector: MembersInjector<AbadViewerFragment>): Tangle_AbadViewerFragmentInjector =
        Tangle_AbadViewerFragmentInjector(injector)
  }
}
