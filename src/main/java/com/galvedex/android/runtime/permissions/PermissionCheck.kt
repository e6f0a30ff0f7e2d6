package com.galvedex.android.runtime.permissions

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * Whether the app still has to ask for [permission], a runtime permission that exists from API
 * [sinceSdk] on (earlier systems grant it with the install).
 */
class PermissionCheck(
    private val context: Context,
    private val permission: String,
    private val sinceSdk: Int,
) {
    val shouldRequestPermission: Boolean
        get() = Build.VERSION.SDK_INT >= sinceSdk &&
            ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED
}
