package com.callano.android.touring.form

import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.callano.android.touring.analyticstracker.ZgTourFormAnalyticTracker

/**
 * What a tour form screen asks of its host activity for analytics: the form's tracker, where to
 * report what the screen shows, and a way to leave the form without its exit event.
 */
interface ZgTourActivityTrackingContract {
    val defaultAnalyticsTracker: ZgTourFormAnalyticTracker

    fun setDisplayedFormData(displayedFormData: ZgTourDisplayedFormData)

    fun disableFinishTrackEvent()
}
