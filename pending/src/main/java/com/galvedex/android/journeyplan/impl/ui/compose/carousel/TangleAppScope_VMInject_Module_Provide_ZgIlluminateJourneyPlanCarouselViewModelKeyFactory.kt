/*
 * Dagger Factory singleton supplying the carousel view model's Class object: get() forwards to a
 * static method that calls TangleAppScope_VMInject_Module's function.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.carousel

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

object TangleAppScope_VMInject_Module_Provide_ZgIlluminateJourneyPlanCarouselViewModelKeyFactory :
    Factory<Class<out ViewModel>> {
    override fun get(): Class<out ViewModel> = provide_ZgIlluminateJourneyPlanCarouselViewModelKey()

    /**
     * Preconditions.checkNotNull throws NullPointerException with this message if the result is
     * null.
     */
    @JvmStatic
    fun provide_ZgIlluminateJourneyPlanCarouselViewModelKey(): Class<out ViewModel> =
        Preconditions.checkNotNull(
            TangleAppScope_VMInject_Module.provide_ZgIlluminateJourneyPlanCarouselViewModelKey(),
            "Cannot return null from a non-@Nullable @Provides method"
        )
}
