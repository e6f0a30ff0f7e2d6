/*
 * A factory that serves the view model class through the module's provider and fails fast if that
 * provider returns null.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection

import androidx.lifecycle.ViewModel

import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_VMInject_Module_Provide_ZgIlluminateMoveGoalSelectionViewModelKeyFactory :
    Factory<Class<out ViewModel>> {
    /**
     * This delegates to the static method, so both access paths share the null check.
     */
    public override fun `get`(): Class<out ViewModel> =
        provide_ZgIlluminateMoveGoalSelectionViewModelKey()

    /**
     * The method is callable as a static from Java without the object instance.
     */
    @JvmStatic
    public fun provide_ZgIlluminateMoveGoalSelectionViewModelKey(): Class<out ViewModel> =
        Preconditions.checkNotNull(
            TangleAppScope_VMInject_Module.provide_ZgIlluminateMoveGoalSelectionViewModelKey(),
            "Cannot return null from a non-@Nullable @Provides method"
        )
}
