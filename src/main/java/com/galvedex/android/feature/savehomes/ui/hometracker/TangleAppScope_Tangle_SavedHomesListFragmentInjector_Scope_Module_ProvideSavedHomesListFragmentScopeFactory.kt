/*
 * Stateless Dagger Factory for the fragment's scope class. get defers to the static provider,
 * which calls the module and, through checkNotNull, throws with the given message if the result is
 * null.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import dagger.internal.Factory
import dagger.internal.Preconditions

object TangleAppScope_Tangle_SavedHomesListFragmentInjector_Scope_Module_ProvideSavedHomesListFragmentScopeFactory : Factory<Class<*>> {
    public override fun `get`(): Class<*> = provideSavedHomesListFragmentScope()

    @JvmStatic
    public fun provideSavedHomesListFragmentScope(): Class<*> =
        Preconditions.checkNotNull(
            TangleAppScope_Tangle_SavedHomesListFragmentInjector_Scope_Module.provideSavedHomesListFragmentScope(),
            "Cannot return null from a non-@Nullable @Provides method",
        )
}
