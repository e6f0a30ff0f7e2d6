/*
 * A stateless Dagger factory whose get calls the scope module's provider and returns the Class it
 * yields.
 */
package com.galvedex.android.homecomparison

import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_Tangle_HomeComparisonActivityInjector_Scope_Module_ProvideHomeComparisonActivityScopeFactory :
    Factory<Class<*>> {
    override fun `get`(): Class<*> = provideHomeComparisonActivityScope()

    /**
     * The module call is wrapped in a not-null check, so a null result throws with this message
     * instead of being returned.
     */
    @JvmStatic
    public fun provideHomeComparisonActivityScope(): Class<*> =
            Preconditions.checkNotNull(TangleAppScope_Tangle_HomeComparisonActivityInjector_Scope_Module.provideHomeComparisonActivityScope(),
            "Cannot return null from a non-@Nullable @Provides method")
}
