package com.galvedex.android.util

import android.app.PendingIntent
import android.os.Build

/**
 * PendingIntent flags for Android 12 (API 31) and later, which require every PendingIntent to say
 * whether it is mutable.
 */
object PendingIntentUtil {
    /**
     * @return [flags] with [PendingIntent.FLAG_IMMUTABLE] added on API 23 and later (unless
     * [PendingIntent.FLAG_MUTABLE] is already set); [flags] unchanged on older versions
     */
    @JvmStatic
    fun addMutabilityFlag(flags: Int): Int {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return flags
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && flags and PendingIntent.FLAG_MUTABLE != 0) {
            return flags
        }
        return flags or PendingIntent.FLAG_IMMUTABLE
    }
}
