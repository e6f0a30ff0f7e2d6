/*
 * Sends links whose scheme contains lowercase "http" and whose text contains
 * "homeloans/buyability" to the home loans tab, built on top of the map tab back stack. The tab
 * receives the whole link. If build() returns null nothing is sent; any exception from send()
 * launches the main tab activity and is logged.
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
class HomeLoansBuyabilityTabDeepLinkZGLinkHandler : ZGLinkHandler {
    /**
     * No leading slash is required, so the substring can match anywhere in the link text,
     * including its query.
     */
    override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean {
        return inputLink?.scheme?.contains("http") == true &&
            inputLink.toString().contains("homeloans/buyability")
    }

    override fun retrievePattern() = "https://www.galvedex.com/homeloans/buyability"

    override fun handleDeepLink(context: Context, intent: Intent) {
        val mapBackStackBuilder = TabNavBackstackBuilder.getMapBackStackBuilder(context)
        mapBackStackBuilder.addHomeLoansTab(intent.data)
        mapBackStackBuilder.build()?.let {
            try {
                it.send()
            } catch (e: Exception) {
                MainTabActivity.launch(context, true)
                ZillowTelemetryUtil.logException(e)
            }
        }
    }

    companion object
}
