/*
 * Supplies the dependencies for ZgTourUpgradesViewModel: a new analytics tracker, the telemetry
 * held on ZgTour, and the view model itself, fetched through a ViewModelProvider scoped to the
 * given fragment. The factory runs only when that fragment's store has no ZgTourUpgradesViewModel
 * yet, so later calls return the stored instance and the tracker and telemetry passed in are not
 * used.
 */
package com.callano.android.touring.form.tourupgrades

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.callano.android.touring.ZgTour
import com.callano.android.touring.analyticstracker.ZgTourUpgradesAnalyticsTracker
import com.callano.android.touring.analyticstracker.ZgTourUpgradesAnalyticsTrackerImpl
import com.callano.android.touring.telemetry.ZgTourTelemetryContract

class ZgTourUpgradesViewModelModule {

    fun providesZgTourUpgradesAnalytics(): ZgTourUpgradesAnalyticsTracker {
        return ZgTourUpgradesAnalyticsTrackerImpl()
    }

    internal fun providesTourTelemetry(): ZgTourTelemetryContract {
        return ZgTour.zgTourTelemetry
    }

    fun providesZgTourUpgradesViewModel(
        fragment: Fragment,
        analyticsTracker: ZgTourUpgradesAnalyticsTracker,
        tourTelemetryContract: ZgTourTelemetryContract
    ): ZgTourUpgradesViewModel {
        return ViewModelProvider(
            fragment,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                    // modelClass is ignored, so the cast is unchecked; this provider is only asked
                    // for ZgTourUpgradesViewModel.
                    return ZgTourUpgradesViewModel(analyticsTracker, tourTelemetryContract) as T
                }
            }
        )[ZgTourUpgradesViewModel::class.java]
    }
}
