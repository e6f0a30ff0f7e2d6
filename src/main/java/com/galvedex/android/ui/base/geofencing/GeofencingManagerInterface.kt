package com.galvedex.android.ui.base.geofencing

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.ui.base.geofence.Geofence
import com.galvedex.android.ui.controls.model.ZDialogResult

/**
 * Background geofencing around homes: whether to ask the person to opt in, and a one-off check of
 * which geofence the device is in.
 */
interface GeofencingManagerInterface {

    /** True when the person hasn't answered the geofencing opt-in yet and it may be shown. */
    fun shouldShowOptIn(): Boolean

    /** True when the person opted in but background location access hasn't been granted. */
    fun shouldRequestBackgroundPermissions(): Boolean

    /** Checks the device's location once; [callback] gets the result, null when it failed. */
    fun trackOnce(callback: TrackOnceCallback)

    /** Whether the next one-off check reports its metadata source as "track once". */
    fun setMetadataSourceToTrackOnce(enabled: Boolean)

    /** Shows the opt-in; [onResult] gets the person's answer. Null when nothing was shown. */
    fun showOptIn(activity: FragmentActivity, onResult: (ZDialogResult) -> Unit): Any?

    /** Asks for background location access, answered to [activity] with [requestCode]. */
    fun requestBackgroundPermissions(activity: Activity, requestCode: Int)

    /** Starts tracking the device's geofences in the background. */
    fun startTracking()

    /** Result of [trackOnce]. */
    fun interface TrackOnceCallback {
        fun onTrackOnceResult(response: TrackOnceResponse?)
    }

    /** What a one-off check found: the geofence the device is in, or null. */
    class TrackOnceResponse(val geofence: Geofence?)
}
