package com.galvedex.android.ui.base.geofence;

import com.google.android.gms.location.Geofence;

/**
 * Receives the geofences that the device has entered: the open-house groups and the saved homes
 * that the app registered with the location service.
 */
public interface GeofenceManagerInterface {

    /**
     * Called when an open-houses geofence is triggered.
     *
     * @param groupId the open-house group the geofence was registered for
     */
    void onGroupIdGeofence(Geofence geofence, int groupId);

    /**
     * Called when a homes geofence is triggered.
     *
     * @param zpid the home the geofence was registered around
     */
    void onHomeGeofence(Geofence geofence, int zpid);
}
