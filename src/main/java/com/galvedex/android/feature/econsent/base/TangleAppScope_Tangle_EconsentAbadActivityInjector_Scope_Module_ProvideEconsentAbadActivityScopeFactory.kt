/*
 * Exposes the scope-class binding above as a Dagger Factory: get and the static method both call
 * the module's provider and fail with the given message if it returns null.
 */
package com.galvedex.android.feature.econsent.base

import dagger.internal.Factory
import dagger.internal.Preconditions

object TangleAppScope_Tangle_EconsentAbadActivityInjector_Scope_Module_ProvideEconsentAbadActivityScopeFactory : Factory<Class<*>> {
    override fun get(): Class<*> = provideEconsentAbadActivityScope()

    @JvmStatic
    fun provideEconsentAbadActivityScope(): Class<*> {
        return Preconditions.checkNotNull(
            TangleAppScope_Tangle_EconsentAbadActivityInjector_Scope_Module.provideEconsentAbadActivityScope(),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
