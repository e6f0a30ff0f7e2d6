/*
 * A Dagger Factory that produces Tangle_YourHomesContainerFragmentInjector. create wraps the
 * Provider of a MembersInjector, and get resolves it and passes the result to newInstance, which
 * constructs the adapter.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import dagger.MembersInjector
import dagger.internal.Factory
import javax.inject.Provider

@Suppress("unused")
public class Tangle_YourHomesContainerFragmentInjector_Factory(
    private val injector: Provider<MembersInjector<YourHomesContainerFragment>>
) : Factory<Tangle_YourHomesContainerFragmentInjector> {
    /**
     * The Provider is resolved on each call, so every get yields a fresh adapter around the
     * current MembersInjector.
     */
    public override fun `get`(): Tangle_YourHomesContainerFragmentInjector =
        newInstance(injector.get())

    public companion object {
        @JvmStatic
        public fun create(injector:
                Provider<MembersInjector<YourHomesContainerFragment>>):
                Tangle_YourHomesContainerFragmentInjector_Factory =
                Tangle_YourHomesContainerFragmentInjector_Factory(injector)

        public fun newInstance(injector: MembersInjector<YourHomesContainerFragment>):
                Tangle_YourHomesContainerFragmentInjector =
                Tangle_YourHomesContainerFragmentInjector(injector)
    }
}
