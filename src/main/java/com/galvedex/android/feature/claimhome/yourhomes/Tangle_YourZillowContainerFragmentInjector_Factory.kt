/*
 * A Dagger Factory that produces the matching Tangle injector adapter. create wraps the Provider
 * of a MembersInjector, and get resolves that Provider and passes the result to newInstance, which
 * constructs the adapter.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import dagger.MembersInjector
import dagger.internal.Factory
import javax.inject.Provider

@Suppress("unused")
public class Tangle_YourZillowContainerFragmentInjector_Factory(
    private val injector:
            Provider<MembersInjector<YourZillowContainerFragment>>
) : Factory<Tangle_YourZillowContainerFragmentInjector> {
    /**
     * The Provider is resolved on each call, so every get yields a fresh adapter around the
     * MembersInjector the binding currently returns.
     */
    public override fun `get`(): Tangle_YourZillowContainerFragmentInjector =
        newInstance(injector.get())

    public companion object {
        @JvmStatic
        public fun create(injector:
                Provider<MembersInjector<YourZillowContainerFragment>>):
                Tangle_YourZillowContainerFragmentInjector_Factory =
                Tangle_YourZillowContainerFragmentInjector_Factory(injector)

        public fun newInstance(injector: MembersInjector<YourZillowContainerFragment>):
                Tangle_YourZillowContainerFragmentInjector =
                Tangle_YourZillowContainerFragmentInjector(injector)
    }
}
