/*
 * A Dagger Factory that produces Tangle_YourHomesSearchDialogFragmentInjector. create wraps the
 * Provider of a MembersInjector, and get resolves that Provider and passes the result to
 * newInstance, which constructs the adapter.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import dagger.MembersInjector
import dagger.internal.Factory
import javax.inject.Provider

@Suppress("unused")
public class Tangle_YourHomesSearchDialogFragmentInjector_Factory(
    private val injector:
            Provider<MembersInjector<YourHomesSearchDialogFragment>>
) : Factory<Tangle_YourHomesSearchDialogFragmentInjector> {
    /**
     * The Provider is resolved on each call, so every get yields a fresh adapter around whatever
     * MembersInjector the binding currently supplies.
     */
    public override fun `get`(): Tangle_YourHomesSearchDialogFragmentInjector =
        newInstance(injector.get())

    public companion object {
        @JvmStatic
        public fun create(injector:
                Provider<MembersInjector<YourHomesSearchDialogFragment>>):
                Tangle_YourHomesSearchDialogFragmentInjector_Factory =
                Tangle_YourHomesSearchDialogFragmentInjector_Factory(injector)

        public fun newInstance(injector: MembersInjector<YourHomesSearchDialogFragment>):
                Tangle_YourHomesSearchDialogFragmentInjector =
                Tangle_YourHomesSearchDialogFragmentInjector(injector)
    }
}
