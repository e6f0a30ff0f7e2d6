/*
 * Turns the app's memory class, in megabytes, into a byte budget that is a fraction of it. It uses
 * the large-heap class when the application flags request a large heap.
 */
package com.galvedex.android.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

public class MemoryUtil {
    private static final int MEGABYTES_TO_BYTES = 1024 * 1024;

    public static int getPortionedMemorySize(Context context, float targetPct) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        boolean supportsLargeMemory = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
        int memClass = am.getMemoryClass();
        if (supportsLargeMemory) {
            memClass = am.getLargeMemoryClass();
        }

        // For memClass 192 and targetPct 0.25, this gives 1048576 * 192 * 0.25 = 50331648 bytes.
        return (int) (MEGABYTES_TO_BYTES * memClass * targetPct);
    }
}
