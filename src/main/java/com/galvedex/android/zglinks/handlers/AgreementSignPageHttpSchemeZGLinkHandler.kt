/*
 * Routes links whose scheme contains "http" in any letter case and whose text contains
 * "/agreements-sign" to an agreement sign page. The page is stacked on the map tab back stack and
 * receives the whole incoming link. If the built pending intent has been cancelled, the error is
 * logged, the main tab activity is launched instead and the exception goes to telemetry.
 */
package com.galvedex.android.zglinks.handlers

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.backstackbuilder.TabNavBackstackBuilder
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.ZillowTelemetryUtil

@StabilityInferred(parameters = 1)
class AgreementSignPageHttpSchemeZGLinkHandler : ZGLinkHandler {
    override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean {
        return inputLink?.scheme?.contains("http", ignoreCase = true) == true &&
            inputLink.toString().contains("/agreements-sign")
    }

    override fun retrievePattern() = "https://www.galvedex.com/agreements-sign"

    override fun handleDeepLink(context: Context, intent: Intent) {
        val mapBackStackBuilder = TabNavBackstackBuilder.getMapBackStackBuilder(context)
        mapBackStackBuilder.addAgreementSignPage(intent.data)
        try {
            val pendingIntent = mapBackStackBuilder.build()
            // build() may return null, in which case nothing is sent and no fallback runs.
            pendingIntent?.send()
        } catch (e: PendingIntent.CanceledException) {
            ZLog.error("Error sending intent in AgreementSignPageHttpSchemeZGLinkHandler: $e")
            MainTabActivity.launch(context, true)
            ZillowTelemetryUtil.logException(e)
        }
    }
}
