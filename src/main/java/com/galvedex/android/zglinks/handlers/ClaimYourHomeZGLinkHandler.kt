/*
 * Sends links whose scheme contains lowercase "http" and whose text contains "/yourhome" to the
 * homes list on top of the map tab back stack. Unlike the agreement handler, the scheme check is
 * case-sensitive, so "HTTP" fails. The link itself is not passed on; only the list screen is
 * added.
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
class ClaimYourHomeZGLinkHandler : ZGLinkHandler {
    override fun matchesPattern(inputLink: Uri?, intentAction: String?) =
        inputLink?.scheme?.contains("http") == true && inputLink.toString().contains("/yourhome")

    override fun retrievePattern(): String {
        return "https://www.galvedex.com/myzillow/yourhome"
    }

    override fun handleDeepLink(context: Context, intent: Intent) {
        val mapBackStackBuilder = TabNavBackstackBuilder.getMapBackStackBuilder(context)
        mapBackStackBuilder.addYourHomesList()
        // A null pending intent sends nothing; any exception from send() launches the main tab and
        // is logged.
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
