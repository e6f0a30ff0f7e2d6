/*
 * Abstract geofence coordinator that also listens for saved-home changes and property search
 * results, reached through one static instance.
 */
package com.galvedex.android.re.ui.notification;

import com.google.android.gms.location.Geofence;
import com.galvedex.android.ui.base.geofence.GeofenceManagerInterface;
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface;
import com.galvedex.android.webservices.hdp.integrations.GetZRectResults2Api;

public abstract class GeofenceUpdateManager implements SaveHomeManagerInterface.SavedHomesListener, GetZRectResults2Api.PropertySearchApiCallback, GeofenceManagerInterface {

    /**
     * Shared instance returned by getInstance; it must be set before that call.
     */
    private static GeofenceUpdateManager mManager;

    /**
     * Distinguishes geofences keyed by a home's zpid from those keyed by a group id, matching the
     * two trigger callbacks below.
     */
    public enum GeofenceIdType {
        ID_TYPE_ZPID,
        ID_TYPE_GROUP_ID
    }

    /**
     * Throws IllegalStateException rather than returning null when no instance has been set yet,
     * so callers fail fast.
     */
    public static GeofenceUpdateManager getInstance() {
        if (mManager == null) {
            throw new IllegalStateException("getInstance() cannot be called before initialize()");
        }

        return mManager;
    }

    public boolean isHouseMuted(int zpid) {
        throw null;
    }

    public void setGeofencesForOpenHouses(boolean isResumeCall) {
        throw null;
    }

    public void writeMutedZpidsToFile() {
        throw null;
    }

    /**
     * Interface called when an OpenHousesGeofence is triggered.
     */
    public void onGroupIdGeofence(Geofence geofence, int groupId) {
        throw null;
    }

    /**
     * Interface called when an HomesGeofence is triggered.
     */
    public void onHomeGeofence(Geofence geofence, int zpid) {
        throw null;
    }
}
