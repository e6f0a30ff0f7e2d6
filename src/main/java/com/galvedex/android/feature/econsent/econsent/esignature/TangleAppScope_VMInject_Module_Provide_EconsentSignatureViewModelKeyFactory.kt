/*
 * Exposes the view model key from TangleAppScope_VMInject_Module as a Factory; get and the static
 * method both return EconsentSignatureViewModel's class after a not-null check.
 */
package com.galvedex.android.feature.econsent.econsent.esignature

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

/**
 * A [dagger.internal.Factory] generated from Module.
 */
public object TangleAppScope_VMInject_Module_Provide_EconsentSignatureViewModelKeyFactory :
    Factory<Class<out ViewModel>> {
    public override fun `get`(): Class<out ViewModel> = provide_EconsentSignatureViewModelKey()

    /**
     * Callable from Java without the object instance; a null from the module would raise a
     * NullPointerException here.
     */
    @JvmStatic
    public fun provide_EconsentSignatureViewModelKey(): Class<out ViewModel> =
        Preconditions.checkNotNull(TangleAppScope_VMInject_Module.provide_EconsentSignatureViewModelKey(),
            "Cannot return null from a non-@Nullable @Provides method")
}
