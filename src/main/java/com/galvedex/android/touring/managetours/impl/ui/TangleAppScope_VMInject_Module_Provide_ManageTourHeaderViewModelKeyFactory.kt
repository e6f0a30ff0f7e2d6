/*
 * Dagger factory for the header view model class key. Both get() and the static method return the
 * module's provided class.
 */
package com.galvedex.android.touring.managetours.impl.ui

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

@StabilityInferred(parameters = 1)
public object TangleAppScope_VMInject_Module_Provide_ManageTourHeaderViewModelKeyFactory : Factory<Class<out ViewModel>> {
    public override fun `get`(): Class<out ViewModel> = provide_ManageTourHeaderViewModelKey()

    @JvmStatic
    public fun provide_ManageTourHeaderViewModelKey(): Class<out ViewModel> =
        Preconditions.checkNotNull(
            TangleAppScope_VMInject_Module.provide_ManageTourHeaderViewModelKey(),
            "Cannot return null from a non-@Nullable @Provides method"
        )
}
