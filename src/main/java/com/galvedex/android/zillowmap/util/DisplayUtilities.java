/*
 * Static helpers that convert dp values to pixels using the display density, and read the size and
 * orientation of the default display or of a view. Orientation is decided only by comparing width
 * with height.
 */
package com.galvedex.android.zillowmap.util;

import android.content.Context;
import android.content.res.Configuration;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

public class DisplayUtilities {

    public static int dipsToPixels(Context context, int dips) {
        if (context != null) {
            final float scale = context.getResources().getDisplayMetrics().density;
            // Rounds up. For example, 10 dips at density 1.5 give 15 pixels, and at density 1.33
            // they give 13.3, rounded up to 14.
            dips = (int) Math.ceil(dips * scale);
        } else {
            // With a null context the input is returned unconverted.
            ZLog.error("dipsToPixels() called with invalid context!");
        }
        return dips;
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // Returns the default display's current size in pixels.
        return display.getWidth();
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        return display.getHeight();
    }

    public static int getMinScreenDimension(Context context) {
        // For example, a 480 by 800 display gives 480 in either orientation.
        return Math.min(getScreenWidth(context), getScreenHeight(context));
    }

    public static boolean isLandscape(Context context) {
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // A square display returns false.
        return display.getWidth() > display.getHeight();
    }

    public static int getOrientation(View view) {
        // A view that has not been laid out yet reports 0 by 0, which gives ORIENTATION_SQUARE.
        return (view == null) ? Configuration.ORIENTATION_UNDEFINED : getOrientation(view.getWidth(), view.getHeight());
    }

    public static int getOrientation(int width, int height) {
        int orientation;
        if (height > width) {
            orientation = Configuration.ORIENTATION_PORTRAIT;
        } else if (width > height) {
            orientation = Configuration.ORIENTATION_LANDSCAPE;
        } else {
            // Reached only when width equals height.
            orientation = Configuration.ORIENTATION_SQUARE;
        }
        return orientation;
    }

}
