package com.galvedex.android.apptentive

import android.app.Activity

/**
 * Sends app events to Apptentive, which may answer with a survey.
 */
interface ApptentiveEventTrackerInterface {
    fun trackSavedHome(activity: Activity?)
}
