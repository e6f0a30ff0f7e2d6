/*
 * Ties the shared Google client to an activity's lifecycle: it connects on start unless already
 * connected, disconnects on stop, and forwards activity results to the client. Each step does
 * nothing when Play services are unavailable and getInstance returns null.
 */
package com.galvedex.android.googleplus;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.galvedex.android.activitylifecyclehelper.ActivityLifecycleHelper;

public class GoogleClientActivityLifecycleHelper extends ActivityLifecycleHelper {

    public GoogleClientActivityLifecycleHelper(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public void onStart() {
        GoogleClient client = GoogleClient.getInstance();
        if(null != client) {
            if (!client.isConnected()) {
                client.connect();
            }
        }
    }

    @Override
    public void onStop() {
        GoogleClient client = GoogleClient.getInstance();
        if(null != client) {
            client.disconnect();
        }
    }

    /**
     * The result code is dropped here, so the client sees only the request code and the data.
     */
    @Override
    public void onActivityResult(int requestCode,
                                 int resultCode,
                                 Intent data) {
        GoogleClient client = GoogleClient.getInstance();
        if(null != client) {
            client.onActivityResult(requestCode, data);
        }
    }
}
