package com.galvedex.android.ui.base.geofence

/**
 * A geofence that the geofencing service reports the device inside of; [zpid] is the home it
 * surrounds, or null when it surrounds no single home.
 */
data class Geofence(val zpid: Int?)
