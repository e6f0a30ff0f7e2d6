/*
 * Handles the broadcast sent after the user picks a target in a share chooser. A new background
 * thread maps the chosen component name to an app name and reports it. Separately, the main-looper
 * handler notifies the callback if one is set and still reachable. The two run independently, so
 * the callback may fire before or after tracking finishes.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.notifications.UrbanAirshipClientHelper;
import com.galvedex.android.analytics.UrbanAirshipTracker;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 *Receives the component chosen in the sharing dialog and records the chosen app
 *in analytics.
 */
public class GASharingReceiver extends BroadcastReceiver {
    public synchronized void setShareState(boolean shared) {
    }

    public interface SharingCallback {
        public void onAppChosen();
    }

    /**
     * Held weakly so the receiver does not keep the callback alive; once it is collected the
     * notification is skipped.
     */
    private WeakReference<SharingCallback> mCallback;

    public GASharingReceiver() {
    }


    private Activity activity;
    /**
     * Bound to the main looper; onReceive posts to it.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    //Maps a fragment of the chosen component name to the app name reported to analytics
    private static final HashMap<String, String> appGATracking = new HashMap<String, String>();

    static {
        appGATracking.put("gm", "Gmail");
        appGATracking.put("outlook", "Outlook");
        appGATracking.put("keep", "Keep");
        appGATracking.put("facebook", "Facebook");
        appGATracking.put("nfc", "Android Beam");
        appGATracking.put("messaging", "Messaging");
        appGATracking.put("clipboard", "Copy to clipboard");
        appGATracking.put("inbox", "Inbox");
    }

    //Add chosen application to Analytics and Urban Airship
    @Override
    public void onReceive(final Context context, final Intent intent) {
        {
            setShareState(false);
            // Tracking runs off the thread that delivers the broadcast, so onReceive returns
            // without waiting for analytics.
            Thread processIntentThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    GASharingReceiver.this.processAppIntent(intent);
                }
            });
            processIntentThread.start();

            // Posting to the main looper runs the callback on the UI thread whichever thread
            // delivered the broadcast.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (GASharingReceiver.this.mCallback != null) {
                        SharingCallback callback = GASharingReceiver.this.mCallback.get();
                        if (callback != null) {
                            callback.onAppChosen();
                        }
                    }
                }
            });
        }
    }

    /**
     * Synchronized on the receiver, so overlapping broadcasts to one instance are processed one at
     * a time.
     */
    private synchronized void processAppIntent(Intent intent) {
        // Expects the chooser's EXTRA_CHOSEN_COMPONENT; if the extras or that entry are missing,
        // this line or the next throws on the worker thread.
        ComponentName componentName = (ComponentName) intent.getExtras().get(Intent.EXTRA_CHOSEN_COMPONENT);
        String sharedApp = componentName.flattenToShortString().toLowerCase();
        boolean done = false;
        String appName;

        // The first key found as a substring of the lowercased name wins, and HashMap order is not
        // fixed. A name containing both "gm" and "inbox" may report either Gmail or Inbox, and a
        // short key like "gm" also matches any name that contains those letters.
        for (String app : appGATracking.keySet()) {
            if (sharedApp.contains(app)) {

                done = true;
                appName = appGATracking.get(app);
                REUILibraryApplication.getInstance().getREUIAnalytics().trackShareApps(appName, null);
                break;
            }
        }

        // Only unmatched apps get the raw flattened name in its original case, plus home tracking
        // and Urban Airship tagging; matched apps get trackShareApps alone.
        if (!done) {
            String rawName = componentName.flattenToShortString();
            REUILibraryApplication.getInstance().getREUIAnalytics().trackShareApps(rawName, null);
            REUILibraryApplication.getInstance().getREUIAnalytics().trackHome(activity);

            UrbanAirshipTracker.trackSharedHome();
            UrbanAirshipClientHelper.addSharedHomeTag();
        }
    }
}
