package com.galvedex.android.ui.base.apptentive

import android.app.Activity
import android.content.Context

/**
 * In-app feedback and surveys (Apptentive): the app's implementation is set up once at start and
 * then receives events and person data that decide which survey shows.
 */
interface ApptentiveInterface {
    /** Registers the app with the feedback service; called once when the app starts. */
    fun initialize()

    /** Attaches [value] under [key] to the current person, for targeting surveys. */
    fun addCustomPersonData(key: String, value: String)

    /** Records that [event] happened, which may trigger a survey in [context]. */
    fun trackEvent(context: Context, event: String)

    /** Opens the message center, where the person can write to the team. */
    fun showMessageCenter(activity: Activity)
}
