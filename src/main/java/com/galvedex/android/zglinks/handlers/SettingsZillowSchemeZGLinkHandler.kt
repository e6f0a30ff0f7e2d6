/*
 * Routes links whose scheme contains "zillow" and whose host is exactly "settings" to the account
 * settings page. It builds a map-rooted back stack, adds the inbox tab (given the link and the
 * constructor flag) and then the settings page, and sends the resulting pending intent. If sending
 * fails, it opens the main tab activity and logs the exception.
 */
package com.galvedex.android.zglinks.handlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AndroidException

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.backstackbuilder.TabNavBackstackBuilder
import com.galvedex.android.util.ZillowTelemetryUtil

@StabilityInferred(parameters = 1)
class SettingsZillowSchemeZGLinkHandler(private val isUsingInboxIA: Boolean) : ZGLinkHandler {

    override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean {
        val matchesScheme = inputLink?.scheme?.contains("zillow") ?: false
        val matchesHost = inputLink?.host?.equals("settings") ?: false
        return matchesScheme && matchesHost
    }

    override fun retrievePattern(): String {
        return "zillow://settings"
    }

    override fun handleDeepLink(context: Context, intent: Intent) {
        val builder = TabNavBackstackBuilder.getMapBackStackBuilder(context).apply {
            addInboxTab(intent.data, isUsingInboxIA)
            addAccountSettingsPage(null)
        }
        val pendingIntent = builder.build()
        // A null pending intent launches nothing and skips the fallback as well.
        pendingIntent?.let {
            try {
                pendingIntent.send()
            } catch (e: AndroidException) {
                MainTabActivity.launch(context, true)
                ZillowTelemetryUtil.logException(e)
            }
        }
    }
}
