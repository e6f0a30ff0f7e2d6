/*
 * Answers screen-size, orientation and density questions from resource booleans, a dimension and
 * the display metrics of a Context.
 */
package com.galvedex.android.ui;

import android.content.Context;
import android.content.res.Resources;

import com.galvedex.android.util.DisplayUtilities;

public class UiUtil {

    public static boolean isTablet(Context context) {
        Resources resources = context.getResources();
        return resources.getBoolean(R.bool.screen_large) || resources.getBoolean(R.bool.screen_xlarge);
    }

    public static boolean isLargeTablet(Context context) {
        Resources resources = context.getResources();
        return resources.getBoolean(R.bool.screen_xlarge);
    }

    public static boolean isTabletScreenNarrow(Context context) {
        Resources resources = context.getResources();

        boolean isNarrow = false;
        int screenWidth = DisplayUtilities.getScreenWidth(context);
        int twoPaneListWidth = (int) resources.getDimension(R.dimen.tablet_right_pane_width);
        // Narrow means the right pane's width is more than 40 percent of the screen width: with a
        // 1280 pixel screen the limit is 512, so a 600 pixel pane counts as narrow.
        if (twoPaneListWidth > screenWidth * 0.4) {
            isNarrow = true;
        }

        return isNarrow;
    }

    public static boolean isLandscape(Context context) {
        Resources resources = context.getResources();
        return resources.getBoolean(R.bool.screen_landscape);
    }

    public static boolean isXhdpiOrGreater(Context context){
        Resources resources = context.getResources();
        int dpi = resources.getDisplayMetrics().densityDpi;
        // 320 dpi is the xhdpi density bucket, so xhdpi and denser screens return true.
        return dpi >= 320;
    }
}
