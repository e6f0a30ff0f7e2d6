/*
 * View model of the time selection page. It holds the days and times offered, as a StateFlow that
 * is null until a PrepareIntent arrives. Preparing replaces the list with the given availability,
 * minus the times already picked in other slots. A small factory builds it with the optional
 * analytics tracker.
 */
package com.callano.android.touring.form.timeselection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.callano.android.touring.analyticstracker.ZgTourFormAnalyticTracker
import com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The time selection page's days and times: the availability it was opened with, less the times
 * picked in the other slots; null until prepared.
 */
class ZgTourFormTimeSelectionViewModel(
    private val analyticsTracker: ZgTourFormAnalyticTracker?,
) : ViewModel() {

    /**
     * Builds this view model for any requested class; the unchecked cast assumes the caller asks
     * for this type.
     */
    class Factory(private val analyticsTracker: ZgTourFormAnalyticTracker?) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ZgTourFormTimeSelectionViewModel(analyticsTracker) as T
    }

    /**
     * Null until prepared; the fragment skips nulls.
     */
    private val availability = MutableStateFlow<List<ZgFormPropertyTourAvailabilityData>?>(null)

    val availabilityData: StateFlow<List<ZgFormPropertyTourAvailabilityData>?> = availability

    fun submitIntent(intent: ZgTourFormTimeSelectionIntent) {
        when (intent) {
            is ZgTourFormTimeSelectionIntent.PrepareIntent -> availability.value = intent.availabilityList.map { day ->
                day.copy(times = day.times.filter { "${day.date}T$it" !in intent.excludedDateTimes })
            }
        }
    }
}
