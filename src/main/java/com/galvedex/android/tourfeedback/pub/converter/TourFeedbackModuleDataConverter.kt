package com.galvedex.android.tourfeedback.pub.converter

import com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormFragment
import com.galvedex.android.tourfeedback.pub.module.TourFeedbackModuleData

/**
 * Converts a tour feedback form GraphQL fragment into [TourFeedbackModuleData].
 */
public interface TourFeedbackModuleDataConverter {
    /**
     * Produces module data from a feedback form fragment; implementations decide how the fragment
     * maps.
     */
    public fun convert(data: TourFeedbackFormFragment?): TourFeedbackModuleData?
}
