/*
 * Supplies the Class<out ViewModel> value from
 * TangleAppScope_VMInject_Module.provide_EditIdentityVerificationInfoViewModelKey() through
 * Dagger's Factory interface, and fails fast if that value is null.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

@StabilityInferred(parameters = 1)
public object TangleAppScope_VMInject_Module_Provide_EditIdentityVerificationInfoViewModelKeyFactory :
    Factory<Class<out ViewModel>> {
    /**
     * Preconditions.checkNotNull throws with the quoted message when the module returns null, so a
     * missing key stops here and is not handed on to whatever consumes this factory.
     */
    @JvmStatic
    public fun provide_EditIdentityVerificationInfoViewModelKey(): Class<out ViewModel> =
        Preconditions.checkNotNull(TangleAppScope_VMInject_Module.provide_EditIdentityVerificationInfoViewModelKey(),
            "Cannot return null from a non-@Nullable @Provides method")

    /**
     * No caching: each get() call asks the module again.
     */
    public override fun `get`(): Class<out ViewModel> =
            provide_EditIdentityVerificationInfoViewModelKey()
}
