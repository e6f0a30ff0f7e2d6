/*
 * Bound through Anvil in the app scope as the TourFeedbackModuleProvider, this provider builds a
 * TourFeedbackModule from the module data it is given and treats every data value as valid.
 */
package com.galvedex.android.tourfeedback.impl.data.module

import androidx.viewbinding.ViewBinding
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.tourfeedback.impl.TourFeedbackModule
import com.galvedex.android.tourfeedback.pub.module.TourFeedbackModuleData
import com.galvedex.android.tourfeedback.pub.module.TourFeedbackModuleProvider
import com.callano.android.touring.module.ZgTourBaseModule
import javax.inject.Inject

@ContributesBinding(AppScope::class, TourFeedbackModuleProvider::class)
class TourFeedbackModuleProviderImpl @Inject constructor() : TourFeedbackModuleProvider() {

    /**
     * Each call constructs a new module from the data, and nothing is cached, so two calls never
     * share an instance.
     */
    override fun createModule(data: TourFeedbackModuleData): ZgTourBaseModule<out ViewBinding> {
        return TourFeedbackModule(data)
    }

    override fun hasValidData(data: TourFeedbackModuleData): Boolean {
        // Any data is accepted
        return true
    }
}
