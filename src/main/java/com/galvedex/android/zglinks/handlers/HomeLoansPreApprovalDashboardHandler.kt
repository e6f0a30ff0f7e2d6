/*
 * Sends custom-scheme links containing L1_dashboard to the home loans tab. handleDeepLink gets the
 * map back stack builder, adds the home loans tab with the whole link, and sends the resulting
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

@StabilityInferred(parameters = 1)
class HomeLoansPreApprovalDashboardHandler : ZGLinkHandler {
    override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean {
        // Both checks are substring tests, so L1_dashboard anywhere in the link, even in its
        // query, matches. A null link gives an empty scheme, so the result is false.
        return inputLink?.scheme.orEmpty().contains("zillow")
            && inputLink.toString().contains("L1_dashboard")
    }

    override fun retrievePattern(): String {
        return "zillow://homeloans/L1_dashboard"
    }

    override fun handleDeepLink(context: Context, intent: Intent) {
        val deepLinkActivityResultIntent =
            TabNavBackstackBuilder.getMapBackStackBuilder(context)
                .addHomeLoansTab(intent.data)
                .build()
        try {
            deepLinkActivityResultIntent?.send()
        } catch (ex: Exception) {
            MainTabActivity.launch(context, true)
            ZillowTelemetryUtil.logException(ex)
        }
    }

    companion object
}
