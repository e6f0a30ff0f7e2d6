/*
 * Opens the notification settings screen on top of the inbox tab for the custom-scheme
 * notification-settings link. matchesPattern requires a VIEW action and exact host and scheme
 * equality. handleDeepLink first adds the inbox tab, with the link and the isUsingInboxIA flag,
 * then adds the account settings page named by the notification settings screen key, and sends the
 * result. On AndroidException it logs first, then launches the main tab activity.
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
class NotificationSettingsZGLinkHandler(
    private val isUsingInboxIA: Boolean
) : ZGLinkHandler {

    override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean {
        // These are equality checks, not substring checks, so any other host or a longer scheme
        // fails. A null link fails at the host comparison, so the scheme is never read.
        return intentAction == Intent.ACTION_VIEW &&
            inputLink?.host == "notification-settings" &&
            inputLink.scheme == "zillow"
    }

    override fun retrievePattern(): String {
        return "zillow://notification-settings"
    }

    override fun handleDeepLink(context: Context, intent: Intent) {
        val pendingIntent =
            TabNavBackstackBuilder.getMapBackStackBuilder(context)
                .addInboxTab(
                    intent.data,
                    isUsingInboxIA
                ).addAccountSettingsPage(
                    "notification-setting-screen"
                )
                .build()
        try {
            pendingIntent?.send()
        } catch (ex: AndroidException) {
            ZillowTelemetryUtil.logException(ex)
            MainTabActivity.launch(context, true)
        }
    }
}
