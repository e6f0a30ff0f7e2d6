/*
 * Wraps the module's fragment-to-scope binding in a Dagger Factory whose get returns the AppScope
 * class.
 */
package com.galvedex.android.touring.tmp.detail

import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_Tangle_ZgTourTmpDetailFragmentInjector_Scope_Module_ProvideZgTourTmpDetailFragmentScopeFactory : Factory<Class<out Any>> {
    override fun `get`(): Class<out Any> = provideZgTourTmpDetailFragmentScope()

    /**
     * Static entry point; checkNotNull throws with this message if the module returns null.
     */
    @JvmStatic
    public fun provideZgTourTmpDetailFragmentScope(): Class<out Any> =
            Preconditions.checkNotNull(TangleAppScope_Tangle_ZgTourTmpDetailFragmentInjector_Scope_Module.provideZgTourTmpDetailFragmentScope(),
            "Cannot return null from a non-@Nullable @Provides method")
}
