/*
 * Builds Tangle_ZgTourTmpDetailFragmentInjector instances for Dagger by holding a Provider and
 * resolving it on every get. Each call therefore yields a new injector that wraps whatever
 * MembersInjector the Provider returns at that moment.
 */
package com.galvedex.android.touring.tmp.detail

import dagger.MembersInjector
import dagger.internal.Factory
import javax.inject.Provider

public class Tangle_ZgTourTmpDetailFragmentInjector_Factory(
    private val injector: Provider<MembersInjector<ZgTourTmpDetailFragment>>
) : Factory<Tangle_ZgTourTmpDetailFragmentInjector> {
    override fun `get`(): Tangle_ZgTourTmpDetailFragmentInjector =
            newInstance(injector.get())

    public companion object {
        // create only stores the Provider; nothing is resolved until get runs.
        @JvmStatic
        public fun create(injector: Provider<MembersInjector<ZgTourTmpDetailFragment>>):
                Tangle_ZgTourTmpDetailFragmentInjector_Factory =
                Tangle_ZgTourTmpDetailFragmentInjector_Factory(injector)

        public fun newInstance(injector: MembersInjector<ZgTourTmpDetailFragment>):
                Tangle_ZgTourTmpDetailFragmentInjector =
                Tangle_ZgTourTmpDetailFragmentInjector(injector)
    }
}
