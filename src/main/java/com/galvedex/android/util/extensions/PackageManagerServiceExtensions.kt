package com.galvedex.android.util.extensions

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build

/**
 * [PackageManager.resolveService] through the flags object on API 33+ and the int flags before;
 * null when no service answers the intent.
 */
fun PackageManager.resolveServiceHelper(intent: Intent, flags: Int): ResolveInfo? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        resolveService(intent, PackageManager.ResolveInfoFlags.of(flags.toLong()))
    } else {
        @Suppress("DEPRECATION")
        resolveService(intent, flags)
    }
