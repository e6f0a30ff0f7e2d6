package com.galvedex.android.util.extensions

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build

/**
 * [PackageManager.getPackageInfo] through the flags object on API 33+ and the int flags before.
 *
 * @throws PackageManager.NameNotFoundException when the package is not installed
 */
fun PackageManager.getPackageInfoHelper(packageName: String, flags: Int): PackageInfo =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
    } else {
        @Suppress("DEPRECATION")
        getPackageInfo(packageName, flags)
    }

/**
 * [PackageManager.queryIntentActivities] through the flags object on API 33+ and the int flags
 * before.
 */
fun PackageManager.queryIntentActivitiesHelper(intent: Intent, flags: Int): List<ResolveInfo> =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(flags.toLong()))
    } else {
        @Suppress("DEPRECATION")
        queryIntentActivities(intent, flags)
    }
