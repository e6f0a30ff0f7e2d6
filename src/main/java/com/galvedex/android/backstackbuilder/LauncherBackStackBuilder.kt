package com.galvedex.android.backstackbuilder

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Puts the app's launcher screen under the screen that opens the link; the link itself is opened
 * inside this app only.
 */
class LauncherBackStackBuilder : BackStackBuilderInterface {
    override fun getBackStackIntents(context: Context, uri: Uri): Array<Intent> {
        val linkIntent = Intent(Intent.ACTION_VIEW, uri).setPackage(context.packageName)
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: return arrayOf(linkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        return arrayOf(launchIntent, linkIntent)
    }
}
