package com.elleno.asotracking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/** The following class can be used as an alternative broadcast receiver for
 *  implicit Elleno Install notifications. This receiver also forwards
 *  install notifications to Google Analytics if Google Analytics is present
 *  in the app.
 */ 
public class InstallTrackingGoogleAnalytics extends InstallTracking {

    /**
     * Loads the receiver by name through reflection, so the app needs no compile-time dependency
     * on Google Analytics; a missing class is logged and ignored.
     */
    private void forwardToGoogleAnalytics(Context ctx, Intent i) {
        try {
            BroadcastReceiver analyticsReceiver = (BroadcastReceiver) Class.forName("com.google.android.apps.analytics.AnalyticsReceiver").newInstance();
            analyticsReceiver.onReceive(ctx, i);
            Log.d("EllenoTracking", "Forwarded install notification to Google Analytics.");
        } catch (ClassNotFoundException cnfe) {
            Log.e("EllenoTracking", "Couldn't load AnalyticsReceiver. Google Analytics not installed?");
        } catch (Exception e) {
            Log.e("EllenoTracking", "Couldn't forward install notification to Google Analytics.", e);
        }
    }

    @Override
    protected void handleOnReceive(Context ctx, Intent i, String store) {
        super.handleOnReceive(ctx, i, store);
        // Overwrites the referrer extra with the store value after the superclass has handled the
        // intent, so only the forwarded receiver sees the replaced value.
        i.putExtra("referrer", store);
        forwardToGoogleAnalytics(ctx, i);
    }
    
}
