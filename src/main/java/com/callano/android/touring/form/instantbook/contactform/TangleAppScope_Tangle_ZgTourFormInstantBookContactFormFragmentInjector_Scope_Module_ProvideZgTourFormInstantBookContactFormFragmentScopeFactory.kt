/*
 * Dagger factory for the scope module: get() calls the static provide method, which asks the
 * module object for the scope class and throws with the given message if the module returned null.
 */
package com.callano.android.touring.form.instantbook.contactform

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import dagger.internal.Preconditions

@StabilityInferred(parameters = 1)
public object TangleAppScope_Tangle_ZgTourFormInstantBookContactFormFragmentInjector_Scope_Module_ProvideZgTourFormInstantBookContactFormFragmentScopeFactory :
        Factory<Class<*>> {
    override fun `get`(): Class<*> = provideZgTourFormInstantBookContactFormFragmentScope()

    @JvmStatic
    public fun provideZgTourFormInstantBookContactFormFragmentScope(): Class<*> {
        return Preconditions.checkNotNull(
            TangleAppScope_Tangle_ZgTourFormInstantBookContactFormFragmentInjector_Scope_Module.provideZgTourFormInstantBookContactFormFragmentScope(),
            "Cannot return null from a non-@Nullable @Provides method",
        )
    }
}
