/*
 * Handles the push opt-in link by launching the main tab activity with a request for notification
 * permission, without building a back stack. matchesPattern requires a VIEW action and link text
 * that contains retrievePattern().
 */
package com.galvedex.android.zglinks.handlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.appshell.MainTabActivity

/**
 * Layer between entry point and MainTabActivity
 */
@StabilityInferred(parameters = 1)
class PushOptInZGLinkHandler : ZGLinkHandler {

    override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean {
        return intentAction == Intent.ACTION_VIEW &&
            inputLink.toString().contains(retrievePattern())
    }

    override fun retrievePattern(): String {
        return "zillow://push"
    }

    override fun handleDeepLink(context: Context, intent: Intent) {
        MainTabActivity.launchWithNotificationPermission(context, true)
    }
}
