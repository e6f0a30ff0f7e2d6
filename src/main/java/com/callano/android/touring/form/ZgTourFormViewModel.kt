package com.callano.android.touring.form

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.touring.analytics.TourClickstreamTriggerObject
import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.galvedex.android.touring.models.ZgTourType
import com.callano.android.touring.ZgTour
import com.callano.android.touring.analyticstracker.ZgTourFormAnalyticTracker
import com.callano.android.touring.telemetry.ZgTourTelemetryContract

/**
 * Holds the tour form's session across configuration changes: its tracker, the tour type the
 * loading step found, and whether leaving the form counts as an exit.
 */
internal class ZgTourFormViewModel(
    val defaultAnalyticsTracker: ZgTourFormAnalyticTracker,
    private val tourTelemetry: ZgTourTelemetryContract = ZgTour.zgTourTelemetry
) : ViewModel() {

    /**
     * Unknown (null) until the loading step reports it; the tracker and telemetry get each new value.
     */
    var tourType: ZgTourType? = null
        set(value) {
            field = value
            defaultAnalyticsTracker.setTourType(value)
            value?.let { tourTelemetry.setTourType(it) }
        }

    private var isFinishTrackEventEnabled = true

    fun setDisplayedFormData(displayedFormData: ZgTourDisplayedFormData) {
        defaultAnalyticsTracker.setDisplayedFormData(displayedFormData)
    }

    fun setTriggerObject(triggerObject: TourClickstreamTriggerObject) {
        defaultAnalyticsTracker.setTriggerObjectValue(triggerObject.value)
    }

    fun submitIntent(intent: ZgTourFormActivityIntent) {
        when (intent) {
            ZgTourFormActivityIntent.DisableFinishTrackEventIntent -> isFinishTrackEventEnabled = false
        }
    }

    /**
     * Runs once when the activity finishes for good, not on configuration changes: the form's exit
     * point, unless a screen disabled the exit event.
     */
    override fun onCleared() {
        super.onCleared()
        if (isFinishTrackEventEnabled) {
            defaultAnalyticsTracker.trackFinishEvent()
        }
    }

    class Factory(
        private val analyticsTracker: ZgTourFormAnalyticTracker,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ZgTourFormViewModel(analyticsTracker) as T
    }
}
