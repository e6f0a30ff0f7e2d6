/*
 * A Dagger Factory that supplies the ConditionDetailsScreenViewModel class object from
 * TangleAppScope_VMInject_Module. get() delegates to a static method, which wraps the module call
 * in a null check.
 */
package com.galvedex.android.property.condition.ui.conditiondetails

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

@StabilityInferred(parameters = 1)
object TangleAppScope_VMInject_Module_Provide_ConditionDetailsScreenViewModelKeyFactory :
    Factory<Class<out ViewModel>> {
    /**
     * Each call goes back through the static method, so the null check runs every time.
     */
    public override fun `get`(): Class<out ViewModel> =
        provide_ConditionDetailsScreenViewModelKey()

    /**
     * Preconditions.checkNotNull throws NullPointerException with the given message if the module
     * returns null.
     */
    @JvmStatic
    public fun provide_ConditionDetailsScreenViewModelKey(): Class<out ViewModel> =
        Preconditions.checkNotNull(
            TangleAppScope_VMInject_Module.provide_ConditionDetailsScreenViewModelKey(),
            "Cannot return null from a non-@Nullable @Provides method"
        )
}
