/*
 * Opens and closes the navigation drawers of a DrawerLayout in response to a tilt motion gesture.
 * The gesture manager is created in onCreate, and the listener is registered in onResume and
 * removed in onPause, so drawers only move while the activity is resumed. The drawer layout is
 * found by id on the first event and cached. The two flags passed to the constructor limit which
 * sides can be opened or closed.
 */
package com.galvedex.android.re.ui.activitylifecyclehelper;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;

import com.amazon.motiongestures.Gesture;
import com.amazon.motiongestures.GestureEvent;
import com.amazon.motiongestures.GestureListener;
import com.amazon.motiongestures.GestureManager;
import com.galvedex.android.activitylifecyclehelper.ActivityLifecycleHelper;
import com.galvedex.android.util.ZLog;

public class AmazonTiltGestureActivityLifecycleHelper extends ActivityLifecycleHelper implements GestureListener {
    private Activity mActivity;
    private GestureManager mGestureManager;

    private DrawerLayout mDrawerLayout;
    /**
     * Resource id passed to the activity's findViewById, so the lookup only succeeds once the
     * activity's content view contains this layout.
     */
    private int mDrawerLayoutId;
    /**
     * These flags keep the helper from acting on a side that has no drawer; if both are false,
     * every event is ignored after the lookup.
     */
    private boolean mHasLeftDrawer = false;
    private boolean mHasRightDrawer = false;

    public AmazonTiltGestureActivityLifecycleHelper(Activity activity, final int drawerLayoutId, boolean hasLeftDrawer, boolean hasRightDrawer) {
        super(activity);

        mActivity = activity;
        mDrawerLayoutId = drawerLayoutId;
        mHasLeftDrawer = hasLeftDrawer;
        mHasRightDrawer = hasRightDrawer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ZLog.verbose("AmazonTiltGestureActivityLifecycleHelper.onCreate()");

        mGestureManager = GestureManager.createInstance(mActivity);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mGestureManager != null) {
            // Gesture id 0 is the tilt gesture
            Gesture tiltGesture = Gesture.getGestureFromId(0);
            if (tiltGesture != null) {
                mGestureManager.registerListener(this, tiltGesture, 3);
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
        ZLog.verbose("Amazon Tilt Gesture: event.direction=" + event.direction);

        if (mDrawerLayout == null) {
            mDrawerLayout = (DrawerLayout) mActivity.findViewById(mDrawerLayoutId);
            if (mDrawerLayout == null) {
                ZLog.warn("Ignoring gesture event because drawer layout is null!");
                return;
            }
        }

        // Direction 1 closes the left drawer or opens the right one; direction 2 does the reverse
        switch (event.direction) {
            case 1:
                // Example: with both drawers and the left one open, direction 1 closes the left
                // drawer, and a second direction 1 then opens the right one. Each event moves at
                // most one drawer, and directions other than 1 and 2 match no case and do nothing.
                if (mHasLeftDrawer && mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    mDrawerLayout.closeDrawer(Gravity.LEFT);
                } else if (mHasRightDrawer) {
                    mDrawerLayout.openDrawer(Gravity.RIGHT);
                }
                break;
            case 2:
                if (mHasRightDrawer && mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                    mDrawerLayout.closeDrawer(Gravity.RIGHT);
                } else if (mHasLeftDrawer) {
                    mDrawerLayout.openDrawer(Gravity.LEFT);
                }
                break;
        }
    }
}
