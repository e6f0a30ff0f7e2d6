/*
 * Opens the home loans tab for custom-scheme links that contain home-loans-tab. handleDeepLink
 * adds that tab, with the full link data, to the map back stack builder and sends the built
 * pending intent. If sending throws, it launches the main tab activity and logs the exception.
 */
package com.galvedex.android.zglinks.handlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.backstackbuilder.TabNavBackstackBuilder
import com.galvedex.android.util.ZillowTelemetryUtil

/**
 * ZGLinkHandler that opens the home loans tab
 */
@StabilityInferred(parameters = 1)
class HomeLoansTabZGLinkHandler : ZGLinkHandler {

    override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean {
        // Substring checks, so a link that mentions home-loans-tab only in a query parameter also
        // matches.
        return inputLink?.scheme.orEmpty().contains("zillow")
            && inputLink.toString().contains("home-loans-tab")
    }

    override fun retrievePattern(): String {
        return "zillow://home-loans-tab"
    }

    override fun handleDeepLink(context: Context, intent: Intent) {
        val deepLinkActivityResultIntent =
            TabNavBackstackBuilder.getMapBackStackBuilder(context)
                .addHomeLoansTab(intent.data)
                .build()
        try {
            // If build() returns null, nothing is sent and the fallback does not run.
            deepLinkActivityResultIntent?.send()
        } catch (ex: Exception) {
            MainTabActivity.launch(context, true)
            ZillowTelemetryUtil.logException(ex)
        }
    }

    companion object
}
