/*
 * Receives broadcasts and forwards to the shared GeofenceEventHandler only those whose action is
 * the geofence action string.
 */
package com.galvedex.android.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ZillowLocationManagerGeofenceReceiver extends BroadcastReceiver {
    
    @Override
    public void onReceive(Context context, Intent intent) {
        
        if (intent.getAction().equals("com.galvedex.android.location.geofence.GEOFENCE")) {
            GeofenceEventHandler eventHandler = GeofenceEventHandler.getInstance();
            // With no handler instance, the event is dropped without logging.
            if (eventHandler != null) {
                eventHandler.handleEvent(context, intent);
            }
        }
    }
}
