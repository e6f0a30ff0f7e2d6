/*
 * Supplies the Class<out ViewModel> value from
 * TangleAppScope_VMInject_Module.provide_IdentityVerificationReviewViewModelKey() through Dagger's
 * Factory interface, and rejects a null result.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

@StabilityInferred(parameters = 1)
public object TangleAppScope_VMInject_Module_Provide_IdentityVerificationReviewViewModelKeyFactory :
    Factory<Class<out ViewModel>> {
    /**
     * checkNotNull turns a null from the module into an exception carrying the quoted message, so
     * callers of this method never receive null.
     */
    @JvmStatic
    public fun provide_IdentityVerificationReviewViewModelKey(): Class<out ViewModel> =
        Preconditions.checkNotNull(TangleAppScope_VMInject_Module.provide_IdentityVerificationReviewViewModelKey(),
            "Cannot return null from a non-@Nullable @Provides method")

    /**
     * get() keeps no state of its own and simply repeats the module call.
     */
    public override fun `get`(): Class<out ViewModel> =
            provide_IdentityVerificationReviewViewModelKey()
}
