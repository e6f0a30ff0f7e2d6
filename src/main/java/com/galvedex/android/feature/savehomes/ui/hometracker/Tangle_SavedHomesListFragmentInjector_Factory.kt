/*
 * Dagger Factory that builds the fragment's Tangle injector from a provider of MembersInjector.
 * create wraps a provider, and get resolves it.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import dagger.MembersInjector
import dagger.internal.Factory

public class Tangle_SavedHomesListFragmentInjector_Factory(
    injector: javax.inject.Provider<MembersInjector<SavedHomesListFragment>>,
) : Factory<Tangle_SavedHomesListFragmentInjector> {
    private val injector: javax.inject.Provider<MembersInjector<SavedHomesListFragment>> =
            injector

    /**
     * Each call asks the provider for a MembersInjector and builds a new wrapper. This factory
     * keeps no instance of its own.
     */
    public override fun `get`(): Tangle_SavedHomesListFragmentInjector =
        newInstance(injector.get())

    public companion object {
        @JvmStatic
        public fun create(injector: javax.inject.Provider<MembersInjector<SavedHomesListFragment>>):
                Tangle_SavedHomesListFragmentInjector_Factory = Tangle_SavedHomesListFragmentInjector_Factory(injector)

        // Skips the provider for callers that already hold a MembersInjector.
        public fun newInstance(injector: MembersInjector<SavedHomesListFragment>):
                Tangle_SavedHomesListFragmentInjector = Tangle_SavedHomesListFragmentInjector(injector)
    }
}
