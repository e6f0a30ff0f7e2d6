/*
 * Watches the device's physical rotation and, once it comes within ten degrees of either of two
 * configured angles, hands screen orientation back to the sensor and stops listening. Events
 * arrive only after enable() is called, and a match disables the listener, so enable() must be
 * called again to watch again.
 */
package com.galvedex.android.video.playback.util;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.util.Log;
import android.view.OrientationEventListener;

public class OrientationChangeListener extends OrientationEventListener {
    private final Activity mActivity;
    private final int mLeftAngleInDegs;
    private final int mRightAngleInDegs;

    public OrientationChangeListener(Activity context, int leftAngleInDegs, int rightAngleInDegs) {
        super(context);
        mActivity = context;
        mLeftAngleInDegs = leftAngleInDegs;
        mRightAngleInDegs = rightAngleInDegs;
    }

    @Override
    public void onOrientationChanged(int angle) {
        Log.d("Zillow", "Orientation right now : " + angle);

        final int directionLeft = mLeftAngleInDegs;
        final int directionRight = mRightAngleInDegs;

        // Accept angles within this many degrees of a target direction
        int tolerance = 10;
        if (checkIfOrientationAchieved(angle, directionLeft, tolerance)
                || checkIfOrientationAchieved(angle, directionRight, tolerance)) {
            // Handing orientation to the sensor lets the activity follow later rotation, and
            // disabling right after makes this a one-shot switch.
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            disable();
        }

    }

    private boolean checkIfOrientationAchieved(int orientation, int targetAngle, int tolerance) {
        // Both bounds are exclusive and compared as plain integers: with target 90 and tolerance
        // 10, angles 81 through 99 match while 80 and 100 do not.
        return orientation > targetAngle-tolerance && orientation < targetAngle + tolerance;
    }
}
