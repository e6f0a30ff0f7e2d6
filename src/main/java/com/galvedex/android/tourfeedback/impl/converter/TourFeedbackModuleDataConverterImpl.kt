/*
 * Turns a nullable TourFeedbackFormFragment into TourFeedbackModuleData, and Anvil binds it as the
 * app-scoped TourFeedbackModuleDataConverter.
 */
package com.galvedex.android.tourfeedback.impl.converter

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormFragment
import com.galvedex.android.tourfeedback.pub.converter.TourFeedbackModuleDataConverter
import com.galvedex.android.tourfeedback.pub.converter.convert
import com.galvedex.android.tourfeedback.pub.module.TourFeedbackModuleData

@ContributesBinding(scope = AppScope::class)
class TourFeedbackModuleDataConverterImpl : TourFeedbackModuleDataConverter {
    override fun convert(data: TourFeedbackFormFragment?): TourFeedbackModuleData? {
        // A null fragment yields null instead of an empty module; otherwise the imported convert
        // extension builds the wrapped data.
        return data?.let {
            TourFeedbackModuleData(
                it.convert()
            )
        }
    }
}
