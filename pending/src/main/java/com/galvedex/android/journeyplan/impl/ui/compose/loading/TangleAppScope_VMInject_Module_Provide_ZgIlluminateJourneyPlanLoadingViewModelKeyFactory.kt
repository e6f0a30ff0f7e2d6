/*
 * Exposes the app-scope key function as a Dagger Factory. Both get() and the static provide
 * function return the loading view model's class.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.loading

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_VMInject_Module_Provide_ZgIlluminateJourneyPlanLoadingViewModelKeyFactory :
    Factory<Class<out ViewModel>> {
    override fun get(): Class<out ViewModel> =
            provide_ZgIlluminateJourneyPlanLoadingViewModelKey()

    @JvmStatic
    public fun
            /**
             * Preconditions.checkNotNull throws NullPointerException with the given message if the
             * module returns null; otherwise the class passes through unchanged.
             */
            provide_ZgIlluminateJourneyPlanLoadingViewModelKey():
            Class<out ViewModel> =
        Preconditions.checkNotNull(
            TangleAppScope_VMInject_Module.provide_ZgIlluminateJourneyPlanLoadingViewModelKey(),
            "Cannot return null from a non-@Nullable @Provides method"
        )
}
