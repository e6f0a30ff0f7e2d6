/*
 * Dagger Factory for the class-key binding. get and the static provide_EconsentViewModelKey both
 * call the module method. Preconditions.checkNotNull throws with the given message if that method
 * returns null.
 */
package com.galvedex.android.feature.econsent.repo

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

@StabilityInferred(parameters = 1)
public object TangleAppScope_VMInject_Module_Provide_EconsentViewModelKeyFactory :
    Factory<Class<out ViewModel>> {
    public override fun `get`(): Class<out ViewModel> = provide_EconsentViewModelKey()

    @JvmStatic
    public fun provide_EconsentViewModelKey(): Class<out ViewModel> =
            Preconditions.checkNotNull(TangleAppScope_VMInject_Module.provide_EconsentViewModelKey(),
            "Cannot return null from a non-@Nullable @Provides method"
        )
}
