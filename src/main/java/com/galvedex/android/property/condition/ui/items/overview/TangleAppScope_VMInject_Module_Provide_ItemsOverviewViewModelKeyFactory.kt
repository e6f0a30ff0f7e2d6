/*
 * Supplies the [ItemsOverviewViewModel] class as a Dagger factory by delegating to
 * TangleAppScope_VMInject_Module and rejecting a null result.
 */
package com.galvedex.android.property.condition.ui.items.overview

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_VMInject_Module_Provide_ItemsOverviewViewModelKeyFactory :
    Factory<Class<out ViewModel>> {
    /**
     * The object holds no state, so every call returns the same class.
     */
    override fun get(): Class<out ViewModel> = provide_ItemsOverviewViewModelKey()

    @JvmStatic
    public fun provide_ItemsOverviewViewModelKey(): Class<out ViewModel> =
        Preconditions.checkNotNull(TangleAppScope_VMInject_Module.provide_ItemsOverviewViewModelKey(),
                "Cannot return null from a non-@Nullable @Provides method")
}
