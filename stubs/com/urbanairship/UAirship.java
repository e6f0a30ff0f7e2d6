// Stand-in for com.urbanairship:urbanairship-core (Airship push SDK), which no registry serves here:
// the entry point the app calls. Takes off at once with a channel kept on the device; nothing is
// sent to Airship's servers.
package com.urbanairship;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.urbanairship.analytics.Analytics;
import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.channel.NamedUser;
import com.urbanairship.push.PushManager;

/**
 * Keeps one shared instance, built on the first takeOff over a private preferences file. The ready
 * callback runs at once, before takeOff returns, unlike the Airship SDK, which takes off
 * asynchronously. shared() throws until takeOff has run.
 */
public class UAirship {

    public interface OnReadyCallback {
        void onAirshipReady(UAirship airship);
    }

    private static UAirship sharedAirship;

    private final AirshipChannel channel;
    private final PushManager pushManager;
    private final Analytics analytics;
    private final NamedUser namedUser;

    private UAirship(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("com.urbanairship.standin", Context.MODE_PRIVATE);
        channel = new AirshipChannel(preferences);
        pushManager = new PushManager(preferences);
        analytics = new Analytics();
        namedUser = new NamedUser(preferences);
    }

    public static void takeOff(Application application, OnReadyCallback readyCallback) {
        UAirship airship;
        synchronized (UAirship.class) {
            if (sharedAirship == null) {
                sharedAirship = new UAirship(application);
            }
            airship = sharedAirship;
        }
        if (readyCallback != null) {
            readyCallback.onAirshipReady(airship);
        }
    }

    public static boolean isFlying() {
        synchronized (UAirship.class) {
            return sharedAirship != null;
        }
    }

    public static UAirship shared() {
        synchronized (UAirship.class) {
            if (sharedAirship == null) {
                throw new IllegalStateException("Take off must be called before shared()");
            }
            return sharedAirship;
        }
    }

    public AirshipChannel getChannel() {
        return channel;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public NamedUser getNamedUser() {
        return namedUser;
    }
}
