package com.galvedex.android.location;

import android.content.Context;
import android.content.Intent;

/**
 * Takes the geofence events that {@link ZillowLocationManagerGeofenceReceiver} receives. The handler
 * created last is the one that gets them; while none exists, getInstance() is null.
 */
public abstract class GeofenceEventHandler {
    private static GeofenceEventHandler sInstance;

    protected GeofenceEventHandler() {
        sInstance = this;
    }

    public static GeofenceEventHandler getInstance() {
        return sInstance;
    }

    public abstract void handleEvent(Context context, Intent intent);
}
