package com.galvedex.android.apptentive

import android.app.Activity
import com.galvedex.android.analytics.ApptentiveEventTracker

/** Hands each event to [ApptentiveEventTracker], which sends it while Apptentive is enabled. */
class ApptentiveEventTrackerImpl : ApptentiveEventTrackerInterface {
    override fun trackSavedHome(activity: Activity?) {
        ApptentiveEventTracker.trackSavedHome(activity)
    }
}
