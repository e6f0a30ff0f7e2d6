/*
 * Reads screen size, density conversion, system bar heights and orientation from a Context's
 * resources. Each call reads the current display metrics or configuration afresh, so nothing is
 * cached between calls.
 */
package com.galvedex.android.util;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

public class DisplayUtilities {

    public static int dipsToPixels(Context context, float dips) {
        // The float result is truncated, not rounded: 1.5 dips at density 1.5 gives 2.25, returned
        // as 2.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dips, context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getDiagonalScreenDimension(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Pixels divided by dots per inch gives each side in inches, so the result is the diagonal
        // in whole inches; e.g. 1080 by 2340 pixels at 420 dpi gives about 6.14, returned as 6.
        return (int) Math.round(Math.hypot(metrics.widthPixels / metrics.xdpi, metrics.heightPixels / metrics.ydpi));
    }

    public static int getStatusBarHeight(Context context) {
        return getSystemDimension(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return getSystemDimension(context, "navigation_bar_height");
    }

    private static int getSystemDimension(Context context, String name) {
        int resourceId = context.getResources().getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 when the platform has no dimension of that name, and this method
        // then returns 0 as the height.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static int getOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }

    public static int getOrientation(View view) {
        return getOrientation(view.getContext());
    }

    public static boolean isLandscape(Context context) {
        // Any orientation other than landscape, including undefined, gives false.
        return getOrientation(context) == Configuration.ORIENTATION_LANDSCAPE;
    }
}
