package com.galvedex.android.touring.managetours.impl.analytics

import com.galvedex.android.illuminate.analytics.ZgIlluminateContextualData

/**
 * Contains contextual data types for manage tours feature
 */
object ManageToursContextualData {
    /**
     * Marker for events that carry no extra contextual data.
     */
    object None : ZgIlluminateContextualData
}
