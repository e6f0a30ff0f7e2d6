package com.galvedex.android.webservices

import android.content.Context
import android.content.pm.PackageManager

/**
 * The app's identity as web services report it: its package name and version name, read from the
 * installed package.
 */
class AppConfiguration(context: Context) {

    val packageName: String = context.packageName

    val versionName: String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
}
