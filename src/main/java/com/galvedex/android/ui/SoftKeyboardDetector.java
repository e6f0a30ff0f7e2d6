/*
 * Detects whether the soft keyboard is showing by re-measuring on every global layout of the root
 * view. The detector compares the root view's height, minus status and navigation bar heights,
 * with the height of the visible window frame. A gap larger than a dimension resource counts as
 * shown. The listener is held weakly and told only when the state flips. The constructor registers
 * the detector. removeOnGlobalLayoutListener has to come before cleanUp, because cleanUp nulls the
 * view and a later removal then does nothing.
 */
package com.galvedex.android.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.galvedex.android.util.DisplayUtilities;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZLog;

import java.lang.ref.WeakReference;

public class SoftKeyboardDetector implements ViewTreeObserver.OnGlobalLayoutListener {

    private View mActivityRootView;
    private boolean mIsShowing = false;
    /**
     * Weak so the detector does not keep the listener alive, and nulled by cleanUp.
     */
    private WeakReference<SoftKeyboardListener> mListener;

    public interface SoftKeyboardListener {
        void onSoftKeyboardShown(boolean isShown);
    }

    public SoftKeyboardDetector(View activityRootView, SoftKeyboardListener listener) {
        ZAssert.assertTrue(activityRootView != null, "SoftKeyboardDetector can't be created with null 'activityRootView'!");
        mActivityRootView = activityRootView;
        mListener = new WeakReference<SoftKeyboardListener>(listener);
        addOnGlobalLayoutListener();
    }

    public boolean getIsSoftKeyboardShowing() {
        return mIsShowing;
    }

    /*
     * Determined soft keyboard visibility, the ugly way
     */
    @Override
    public void onGlobalLayout() {
        ZAssert.assertTrue(mActivityRootView != null, "SoftKeyboardDetector.onGlobalLayout() called with null 'activityRootView'!", new ZAssert.ZAssertCallback() {
            @Override
            public void onError(String message) {
                ZLog.error("SoftKeyboardDetector.onGlobalLayout() called with null 'activityRootView'!");
            }
        });
        if (mActivityRootView == null) {
            return;
        }

        Rect r = new Rect();
        View rootView = mActivityRootView.getRootView();
        Context context = rootView.getContext();
        rootView.getWindowVisibleDisplayFrame(r);
        // Example: height 2000, status bar 60, navigation bar 120, visible frame top 60, bottom
        // 1100 gives 2000-60-120-1100+60 = 780; with bottom 1880 the gap is 0.
        int heightDiff = rootView.getHeight() - DisplayUtilities.getStatusBarHeight(context) - DisplayUtilities.getNavigationBarHeight(context) - r.bottom + r.top;

        // Saved before the update to detect a transition; since the start value is false, a first
        // layout with the keyboard hidden notifies nobody.
        boolean wasShowing = mIsShowing;
        // getDimension returns pixels scaled for the screen density, truncated here by the int
        // cast.
        int heightThreshold = (int) mActivityRootView.getResources().getDimension(R.dimen.soft_keyboard_detector_height);
        mIsShowing = heightDiff > heightThreshold;
        ZLog.verbose("Soft keyboard is " + (mIsShowing ? "showing" : "hidden"));
        // only update listener if status changed
        if (mListener != null && wasShowing != mIsShowing) {
            // The listener may already have been garbage collected, in which case the change is
            // dropped silently.
            SoftKeyboardListener listener = mListener.get();
            if (listener != null) {
                listener.onSoftKeyboardShown(mIsShowing);
            }
        }
    }

    /**
     * Add the OnGlobalLayoutListener
     */
    public void addOnGlobalLayoutListener() {
        ZAssert.assertTrue(mActivityRootView != null, "SoftKeyboardDetector can't be registered with null 'activityRootView'!");
        if (mActivityRootView != null) {
            mActivityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    /**
     * Remove the OnGlobalLayoutListener
     */
    public void removeOnGlobalLayoutListener() {
        ZAssert.assertTrue(mActivityRootView != null, "SoftKeyboardDetector can't be unregistered with null 'activityRootView'!");
        if (mActivityRootView != null) {
            mActivityRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    /**
     * Null out references to the root view and listener
     */
    public void cleanUp() {
        // Afterwards onGlobalLayout returns early and add or remove calls do nothing, so
        // unregister first.
        mActivityRootView = null;
        mListener = null;
    }

}
