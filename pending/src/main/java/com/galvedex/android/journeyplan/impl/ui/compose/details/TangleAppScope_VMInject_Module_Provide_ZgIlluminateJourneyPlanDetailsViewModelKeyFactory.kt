/*
 * Exposes the ViewModel class key for ZgIlluminateJourneyPlanDetailsViewModel as a Dagger Factory:
 * get() and the static method both read TangleAppScope_VMInject_Module and return its class.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.details

import androidx.lifecycle.ViewModel

import dagger.internal.Factory
import dagger.internal.Preconditions

/**
 * Factory returning the [ZgIlluminateJourneyPlanDetailsViewModel] class key from
 * [TangleAppScope_VMInject_Module].
 */
internal object TangleAppScope_VMInject_Module_Provide_ZgIlluminateJourneyPlanDetailsViewModelKeyFactory :
        Factory<Class<out ViewModel>> {
      override fun get(): Class<out ViewModel> {
        return provide_ZgIlluminateJourneyPlanDetailsViewModelKey()
      }

        @JvmStatic
        fun provide_ZgIlluminateJourneyPlanDetailsViewModelKey(): Class<out ViewModel> {
          // Preconditions.checkNotNull throws a NullPointerException carrying this message if the
          // module returns null; otherwise the class object passes through unchanged.
          return Preconditions.checkNotNull(TangleAppScope_VMInject_Module.provide_ZgIlluminateJourneyPlanDetailsViewModelKey(), "Cannot return null from a non-@Nullable @Provides method")
        }
}
