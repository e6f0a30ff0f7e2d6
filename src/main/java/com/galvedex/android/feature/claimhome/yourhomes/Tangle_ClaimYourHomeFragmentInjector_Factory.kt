/*
 * A Dagger Factory that produces Tangle_ClaimYourHomeFragmentInjector. create wraps the Provider
 * of a MembersInjector, and get resolves that Provider and passes the result to newInstance, which
 * constructs the adapter.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import dagger.MembersInjector
import dagger.internal.Factory
import javax.inject.Provider

@Suppress("unused")
public class Tangle_ClaimYourHomeFragmentInjector_Factory(
    private val injector: Provider<MembersInjector<ClaimYourHomeFragment>>
) : Factory<Tangle_ClaimYourHomeFragmentInjector> {
    /**
     * The Provider is resolved on each call, so every get returns a new injector object.
     */
    public override fun `get`(): Tangle_ClaimYourHomeFragmentInjector =
        newInstance(injector.get())

    public companion object {
        @JvmStatic
        public fun create(injector:
                Provider<MembersInjector<ClaimYourHomeFragment>>):
                Tangle_ClaimYourHomeFragmentInjector_Factory =
                Tangle_ClaimYourHomeFragmentInjector_Factory(injector)

        public fun newInstance(injector: MembersInjector<ClaimYourHomeFragment>):
                Tangle_ClaimYourHomeFragmentInjector =
                Tangle_ClaimYourHomeFragmentInjector(injector)
    }
}
