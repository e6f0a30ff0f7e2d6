/*
 * Static helpers that make an activity's status bar translucent, hidden or opaque, and that pad a
 * root view below the bar.
 */
package com.galvedex.android.ui.base.util;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.galvedex.android.util.DisplayUtilities;

/**
 * Utilities for the activity status bar.
 */
public class StatusBarUtil {

    public static void setTranslucentStatusBar(Activity activity, boolean isTranslucent) {
        Window window = activity.getWindow();
        if ( isTranslucent) {
            // setFlags with the same value as mask sets only this bit and leaves the other window
            // flags as they were.
            window.setFlags( WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        else {
            WindowManager.LayoutParams attrs = window.getAttributes();
            // The bit is cleared on a copy of the attributes, which must be written back with
            // setAttributes to take effect.
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setAttributes(attrs);
            // The no-limits layout flag is cleared too, so content no longer extends under the
            // status bar.
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    public static void addPaddingForTranslucentStatusBar(Activity activity, View root) {
        if ( root == null ) {
            return;
        }

        // Only the top padding is replaced by the bar height; left, right and bottom padding are
        // kept.
        int statusBarHeight = DisplayUtilities.getStatusBarHeight(activity);
        
        // now we set the top-level padding to be this status bar height
        root.setPadding(root.getPaddingLeft(), statusBarHeight, root.getPaddingRight(), root.getPaddingBottom());
    }

    public static boolean isTranslucentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams attrs = window.getAttributes();
         
        // Any nonzero result of the mask means the translucent bit is set.
        return (attrs.flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) > 0;
    }

    public static void hideStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }

        Window window = activity.getWindow();
        // Fullscreen hides the status bar for this window. A null activity returns early instead.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

}
