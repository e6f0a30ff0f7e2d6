package com.galvedex.android.util;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Utility class for operations with Android Status Bar.
 */
public class StatusBarUtil {
    /**
     * Change the app's status bar to be translucent or non-translucent.
     *
     * @param isTranslucentStatusBar A boolean representing whether or not the status bar will be
     *                               translucent or non-translucent.
     */
    public static void setTranslucentStatusBar(Activity activity, boolean isTranslucentStatusBar) {
        // Below KitKat the call does nothing, because FLAG_TRANSLUCENT_STATUS only exists from
        // KitKat on.
        if (AndroidCompatibility.isAndroidKitKatOrNewer()) {
            Window appWindow = activity.getWindow();
            if (isTranslucentStatusBar) {
                appWindow.setFlags(
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            } else {
                // The flag is cleared directly on the attributes and then written back.
                // FLAG_LAYOUT_NO_LIMITS is also cleared so the window stops drawing under the
                // status bar.
                WindowManager.LayoutParams attrs = appWindow.getAttributes();
                attrs.flags &= (~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                appWindow.setAttributes(attrs);
                appWindow.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            }
        }
    }

    /**
     * Add a bit of padding to any view when we have a translucent status bar.
     *
     * @param view The view to add padding to.
     */
    public static void addPaddingForTranslucentStatusBar(Activity activity, View view) {
        if (view != null) {
            // The top padding is replaced with the status bar height, not added to it, so calling
            // this twice does not stack the padding.
            view.setPadding(view.getPaddingLeft(),
                    DisplayUtilities.getStatusBarHeight(activity),
                    view.getPaddingRight(),
                    view.getPaddingBottom());
        }
    }

    /**
     * Check if the activity's window has a translucent status bar.
     *
     * @return a boolean indicating whether or not the status bar is translucent.
     */
    public static boolean isTranslucentStatusBar(Activity activity) {
        boolean isTranslucent = false;

        if (AndroidCompatibility.isAndroidKitKatOrNewer()) {
            WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
            // This only reports the window flag. On older versions it always returns false.
            isTranslucent = (attrs.flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) > 0;
        }

        return isTranslucent;
    }
}
