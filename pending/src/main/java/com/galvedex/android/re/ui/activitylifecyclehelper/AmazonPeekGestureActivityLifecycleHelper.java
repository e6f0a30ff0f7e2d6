/*
 * Shows or hides the map fragment's message bar in response to a motion gesture from the motion
 * gestures library. A GestureManager is created in onCreate. This helper registers itself as a
 * listener for one gesture in onResume and unregisters in onPause, so events arrive only while the
 * activity is resumed. Each event goes to the map fragment, which is fetched from the activity on
 * first use and then cached.
 */
package com.galvedex.android.re.ui.activitylifecyclehelper;

import android.app.Activity;
import android.os.Bundle;

import com.amazon.motiongestures.Gesture;
import com.amazon.motiongestures.GestureEvent;
import com.amazon.motiongestures.GestureListener;
import com.amazon.motiongestures.GestureManager;
import com.galvedex.android.activitylifecyclehelper.ActivityLifecycleHelper;
import com.galvedex.android.maps.BaseMapActivity;
import com.galvedex.android.maps.BaseMapFragment;
import com.galvedex.android.util.ZLog;

public class AmazonPeekGestureActivityLifecycleHelper extends ActivityLifecycleHelper implements GestureListener {
    private Activity mActivity;
    private GestureManager mGestureManager;

    /**
     * Cached by the first event that finds a fragment; while it stays null, each event tries the
     * lookup again.
     */
    private BaseMapFragment mMapFragment;

    public AmazonPeekGestureActivityLifecycleHelper(Activity activity) {
        super(activity);

        mActivity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ZLog.verbose("AmazonPeekGestureActivityLifecycleHelper.onCreate()");

        // onResume and onPause both check this for null and skip all gesture work if it is null.
        mGestureManager = GestureManager.createInstance(mActivity);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mGestureManager != null) {
            // Gesture id 1 is the peek gesture
            Gesture peekGesture = Gesture.getGestureFromId(1);
            if (peekGesture != null) {
                mGestureManager.registerListener(this, peekGesture, 3);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (mGestureManager != null) {
            mGestureManager.unregisterListener(this);
        }
    }

    @Override
    public void onGestureEvent(GestureEvent event) {
        ZLog.verbose("Amazon Peek Gesture: event.direction=" + event.direction);

        if (mMapFragment == null) {
            // The helper relies on its activity being a BaseMapActivity; the cast happens here, on
            // the first event that reaches this point.
            BaseMapActivity mapActivity = (BaseMapActivity) mActivity;
            mMapFragment = mapActivity.getMapFragment();
            if (mMapFragment == null) {
                ZLog.warn("Ignoring gesture event because map fragment is null!");
                return;
            }
        }

        // Action 1 shows the bar and action 2 hides it; any other action is logged but otherwise
        // ignored.
        if (event.action == 1) {
            ZLog.verbose("Showing filter summary");

            mMapFragment.showMessageBar(true);
        } else if (event.action == 2) {
            ZLog.verbose("Hiding filter summary");

            mMapFragment.showMessageBar(false);
        }
    }
}
