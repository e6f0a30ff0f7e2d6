/*
 * Supplies the fragment's scope class as a Factory: get delegates to the static method, which
 * forwards the module's AppScope class through Preconditions.checkNotNull.
 */
package com.galvedex.android.feature.econsent.econsent.esignature

import dagger.internal.Factory
import dagger.internal.Preconditions

/**
 * A [dagger.internal.Factory] generated from Module.
 */
public object TangleAppScope_Tangle_EconsentSignatureFragmentInjector_Scope_Module_ProvideEconsentSignatureFragmentScopeFactory :
    Factory<Class<*>> {
    public override fun `get`(): Class<*> = provideEconsentSignatureFragmentScope()

    /**
     * checkNotNull throws a NullPointerException carrying the message below if the module ever
     * returns null.
     */
    @JvmStatic
    public fun provideEconsentSignatureFragmentScope(): Class<*> =
        Preconditions.checkNotNull(TangleAppScope_Tangle_EconsentSignatureFragmentInjector_Scope_Module.provideEconsentSignatureFragmentScope(),
            "Cannot return null from a non-@Nullable @Provides method")
}
