package com.galvedex.android.video.playback.util;

import android.app.Activity;
import android.view.OrientationEventListener;

/**
 * This class tracks changes in the continuous rotation angle of the device and reports landscape orientation
 * whenever the angle is close to one of two landscape angles, and portrait orientation otherwise. Callbacks are
 * only made when the reported orientation changes, or on the first reading.
 */
public class ContinuousOrientationChecker extends OrientationEventListener {

    /**
     * This is the angle in degrees (from 0 to 360) at which the device in Landscape mode of rotation (1)
     */
    private final int mLeftAngleInDegs;
    /**
     * This is the angle in degrees (from 0 to 360) at which the device in Landscape mode of rotation (2)
     */
    private final int mRightAngleInDegs;

    /**
     * Flag, when set to true, indicates that the device was in Portrait Orientation.
     */
    private boolean mIsPortrait = true;

    /**
     * Flag, when set to true, indicates that no orientation reading has been handled yet.
     */
    private boolean mIsFirstTime = false;

    /**
     * This object is the callback object where the orientation status changes will be notified.
     */
    private ContinuousOrientationCheckerListener mContinuousOrientationCheckerListener;

    /**
     * Constructor for ContinuousOrientationChecker.
     * @param activity Calling context
     * @param minAngleInDegs minimum angle in degrees.
     * @param maxAngleInDegs maximum angle in degrees.
     * @param continuousOrientationCheckerListener Listener where callback is performed to indicate changes in
     *                                             orientation.
     */
    public ContinuousOrientationChecker(final Activity activity,
                                        final int minAngleInDegs,
                                        final int maxAngleInDegs,
                                        final ContinuousOrientationCheckerListener continuousOrientationCheckerListener) {
        super(activity);
        mLeftAngleInDegs = minAngleInDegs;
        mRightAngleInDegs = maxAngleInDegs;
        mContinuousOrientationCheckerListener = continuousOrientationCheckerListener;
        mIsFirstTime = true;
    }

    /**
     * This method checks the orientation of rotation and calls one of the callback functions of the callback object.
     * @param orientation current rotation angle of the device in degrees.
     */
    @Override
    public void onOrientationChanged(final int orientation) {
        // A reading counts as landscape when it is strictly within 30 degrees of either configured
        // angle. For example, with an angle of 90, readings from 61 to 119 match.
        final int epsilon = 30;
        final int leftLandscape = mLeftAngleInDegs;
        final int rightLandscape = mRightAngleInDegs;

        if( checkIfLandscapeOrientationAchieved(orientation, leftLandscape, epsilon) ||
                checkIfLandscapeOrientationAchieved(orientation, rightLandscape, epsilon)
                ) {
            // Reports only when the state changes or on the first reading. If the listener is
            // null, the state flag is not updated either.
            if (mContinuousOrientationCheckerListener != null &&
                    (mIsFirstTime || mIsPortrait)) {
                mIsPortrait = false;
                mContinuousOrientationCheckerListener.landscapeOrientation();
            }
        } else {
            if (mContinuousOrientationCheckerListener != null &&
                    (mIsFirstTime || !mIsPortrait)) {
                mIsPortrait = true;
                mContinuousOrientationCheckerListener.portraitOrientation();
            }
        }

        // Cleared after every reading, so only the first reading forces a callback whatever the
        // state.
        mIsFirstTime = false;
        return;
    }

    /**
     * This method checks if the parameter firstAngleInDegrees is within bounds of secondAngleInDegrees with the
     * parameter epsilonInDegrees serving as epsilon (small number) around the center angle secondAngleInDegrees.
     */
    private boolean checkIfLandscapeOrientationAchieved(final int firstAngleInDegrees,
                                                                       final int secondAngleInDegrees,
                                                                       final int epsilonInDegrees) {
        // Uses a plain linear comparison with no wraparound at 360. A center of 0 only matches
        // readings from 0 to 29, and 330 to 359 are missed. A reading of ORIENTATION_UNKNOWN (-1)
        // falls outside both ranges unless a center is below 29.
        return ((firstAngleInDegrees > (secondAngleInDegrees - epsilonInDegrees)) &&
                (firstAngleInDegrees < (secondAngleInDegrees + epsilonInDegrees)));
    }

    public interface ContinuousOrientationCheckerListener {

        /**
         * Callback that notifies listener that the device is in landscape orientation.
         */
        public void landscapeOrientation();

        /**
         * Callback that notifies listener that the device is in portrait orientation.
         */
        public void portraitOrientation();
    }
}
