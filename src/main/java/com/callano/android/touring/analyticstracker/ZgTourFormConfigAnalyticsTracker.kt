package com.callano.android.touring.analyticstracker

import com.galvedex.android.touring.models.ZgTourType

/**
 * Set up by the tour form's loading step, once the home's tour type is known.
 */
interface ZgTourFormConfigAnalyticsTracker {

    fun setSessionData(tourType: ZgTourType)
}
