/*
 * Opens an image in the Google Play services panorama viewer from an Activity. It uses one
 * GoogleApiClient built with the Panorama API, with this object as both its connection and its
 * failure callback. getInstance keeps only the latest manager, in a static weak reference, and
 * replaces it when a different Activity asks. When the client reports onConnected, the manager
 * loads panorama info for mURL and starts the viewer for a result if an intent comes back.
 * Otherwise it disconnects and notifies the weakly held listener. A suspended or failed connection
 * notifies the listener without disconnecting.
 */
package com.galvedex.android.panorama;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.panorama.Panorama;
import com.google.android.gms.panorama.PanoramaApi;
import com.galvedex.android.util.ZLog;

import java.lang.ref.WeakReference;

/**
 * Shares one instance per Activity and reports panorama failures to a listener held weakly, so the
 * manager never keeps a listener alive. The shared instance is held weakly too, so it never keeps a
 * destroyed Activity alive.
 */
public class PanoramaClientManager implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Weak, so once no caller holds the manager it can be collected, and getInstance then builds a
     * new one.
     */
    private static WeakReference<PanoramaClientManager> mPanoramaClientManager = null;
    /**
     * Used to build the client and to start the viewer. getInstance compares it by identity, not
     * equality.
     */
    private final Activity mActivity;
    /**
     * Each failure path dereferences it afresh, so a listener collected since it was set is
     * skipped.
     */
    private WeakReference<PanoramaClientManagerListener> mPanoramaClientManagerListener;
    private GoogleApiClient mGoogleApiClient;
    /**
     * The Uri handed to loadPanoramaInfo as the image to open.
     */
    private Uri mURL;

    public interface PanoramaClientManagerListener {
        void onPanoramaOpenFailure();
    }

    public static PanoramaClientManager getInstance(Activity activity) {
        PanoramaClientManager manager = mPanoramaClientManager != null ? mPanoramaClientManager.get() : null;
        // Reuses the cached manager only while it is still reachable and was built for this same
        // Activity object. For example, a new Activity instance after a configuration change gets
        // a fresh manager and client, and the cache is replaced.
        if (manager == null || manager.mActivity != activity) {
            manager = new PanoramaClientManager(activity);
            mPanoramaClientManager = new WeakReference<>(manager);
        }

        return manager;
    }

    private PanoramaClientManager(Activity activity) {
        mActivity = activity;
        // Passing this twice registers the manager for both connection callbacks and
        // connection-failure callbacks.
        mGoogleApiClient = new GoogleApiClient.Builder(mActivity, this, this).addApi(Panorama.API).build();
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        ZLog.verbose("onConnected");
        // The load is asynchronous, and the callback below runs later with its result.
        com.google.android.gms.common.api.PendingResult<com.google.android.gms.panorama.PanoramaApi.PanoramaResult> result = Panorama.PanoramaApi.loadPanoramaInfo(mGoogleApiClient, mURL);
        result.setResultCallback(new ResultCallback<PanoramaApi.PanoramaResult>() {
            @Override
            public void onResult(PanoramaApi.PanoramaResult result) {
                // Set true only after the viewer is launched, so a failed status and a null intent
                // both fall into the failure branch.
                boolean didPanoramaOpen = false;
                if (result.getStatus().isSuccess()) {
                    Intent viewerIntent = result.getViewerIntent();
                    if (viewerIntent != null) {
                    	// The viewer's result comes back to mActivity's onActivityResult under
                    	// this request code.
                    	mActivity.startActivityForResult(viewerIntent, 9090);
                    	didPanoramaOpen = true;
                    }
                    else {
                    	ZLog.error("Viewer intent is null; this means that the image is not a panorama!");

                    }
                } else {
                    ZLog.error("error: " + result);
                }
                
				if (!didPanoramaOpen) {
					// Disconnect and tell the listener that the panorama could not be shown
					cleanup();
					// The listener reference is never assigned in this class; if it was not set,
					// no listener is notified.
					PanoramaClientManagerListener listener = mPanoramaClientManagerListener != null ? mPanoramaClientManagerListener.get() : null;
					if (listener != null) {
						listener.onPanoramaOpenFailure();
					}
				}
			}
        });
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // Unlike the load-failure branch in onConnected, this path does not call cleanup.
        ZLog.error("onConnectionSuspended, failed to connect with the Panorama Google API Client");
        PanoramaClientManagerListener listener = mPanoramaClientManagerListener != null ? mPanoramaClientManagerListener.get() : null;
        if (listener != null) {
            listener.onPanoramaOpenFailure();
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        ZLog.error("onConnectionFailed, failed to connect with the Panorama Google API Client");
        PanoramaClientManagerListener listener = mPanoramaClientManagerListener != null ? mPanoramaClientManagerListener.get() : null;
        if (listener != null) {
            listener.onPanoramaOpenFailure();
        }
    }
    
	/**
	 * Public so the owner can disconnect the client. It is also called from the load-failure
	 * branch.
	 */
	public void cleanup() {
		if (mGoogleApiClient != null) {
			mGoogleApiClient.disconnect();
		}
	}
}
