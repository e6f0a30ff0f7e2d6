/*
 * A Dagger Factory that supplies the TourNotesViewModel class by delegating to
 * TangleAppScope_VMInject_Module. Both get() and the static method return that class.
 */
package com.galvedex.android.touring.tournotes.ui

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_VMInject_Module_Provide_TourNotesViewModelKeyFactory :
    Factory<Class<out ViewModel>> {
    public override fun `get`(): Class<out ViewModel> = provide_TourNotesViewModelKey()

    /**
     * If the module returns null, checkNotNull throws with the message below.
     */
    @JvmStatic
    public fun provide_TourNotesViewModelKey(): Class<out ViewModel> =
        Preconditions.checkNotNull(
            TangleAppScope_VMInject_Module.provide_TourNotesViewModelKey(),
            "Cannot return null from a non-@Nullable @Provides method",
        )
}
