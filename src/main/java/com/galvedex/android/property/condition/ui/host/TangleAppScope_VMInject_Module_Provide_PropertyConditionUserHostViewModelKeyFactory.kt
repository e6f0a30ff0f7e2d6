/*
 * A Dagger Factory for the class-key binding: both get() and the static provide method return the
 * class from TangleAppScope_VMInject_Module.
 */
package com.galvedex.android.property.condition.ui.host

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_VMInject_Module_Provide_PropertyConditionUserHostViewModelKeyFactory
    :
    Factory<Class<out ViewModel>> {
    public override fun `get`(): Class<out ViewModel> = provide_PropertyConditionUserHostViewModelKey()

    @JvmStatic
    public
    // checkNotNull enforces the non-null contract of the @Provides method.
    fun provide_PropertyConditionUserHostViewModelKey(): Class<out ViewModel> =
                Preconditions.checkNotNull(TangleAppScope_VMInject_Module.provide_PropertyConditionUserHostViewModelKey(), "Cannot return null from a non-@Nullable @Provides method")
}
