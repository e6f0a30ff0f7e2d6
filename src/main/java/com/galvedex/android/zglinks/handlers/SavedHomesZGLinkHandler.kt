/*
 * Provides the shared navigation for saved homes links: subclasses decide which links match, and
 * this base builds the back stack. handleDeepLinkInner always adds the saved home list. When the
 * link text contains /hometracker, it parses an integer id from the path and also adds home
 * tracker details for that id. The builder and parameter parser are default arguments, so code in
 * the same module can supply its own. Send failures launch the main tab activity and are logged.
 */
package com.galvedex.android.zglinks.handlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.backstackbuilder.BackStackBuilder
import com.galvedex.android.backstackbuilder.TabNavBackstackBuilder
import com.galvedex.android.re.ui.homesmapscreen.ExternalLinkParameters
import com.galvedex.android.util.ZillowTelemetryUtil

@StabilityInferred(parameters = 1)
abstract class SavedHomesZGLinkHandler : ZGLinkHandler {

    override fun handleDeepLink(context: Context, intent: Intent) {
        handleDeepLinkInner(context, intent)
    }

    internal fun handleDeepLinkInner(
        context: Context,
        intent: Intent,
        backStackBuilder: BackStackBuilder = TabNavBackstackBuilder.getMapBackStackBuilder(context),
        externalLinkParameters: ExternalLinkParameters = ExternalLinkParameters()
    ) {
        backStackBuilder.addSavedHomeList()

        val urlString = intent.data?.toString()

        // Links without /hometracker, or with an id that cannot be parsed, still open the saved
        // home list alone.
        if (urlString != null && urlString.contains("/hometracker")) {
            val zpid = getZpidFromUri(urlString, externalLinkParameters)
            if (zpid != null) {
                backStackBuilder.addHomeTrackerDetails(zpid)
            }
        }

        val pendingIntent = backStackBuilder.build()

        try {
            pendingIntent?.send()
        } catch (ex: Exception) {
            MainTabActivity.launch(context, true)
            ZillowTelemetryUtil.logException(ex)
        }
    }

    private fun getZpidFromUri(uri: String, externalLinkParams: ExternalLinkParameters): Int? {
        val path = Uri.parse(
            uri.replace("#", "%23")
        ).path

        path?.let {
            // Splitting an absolute path on / yields a leading empty element, and the array is
            // passed on unchanged.
            val pathArray = path.split(Regex("/")).toTypedArray()
            val parameters = externalLinkParams.parseParameters(pathArray)
            val zpid = parameters[ExternalLinkParameters.LocationType.Zpid.key]

            try {
                zpid?.let {
                    // A missing key gives null. A non-numeric or out-of-range value throws
                    // NumberFormatException, which is logged and also gives null.
                    return zpid.toInt()
                }
            } catch (ex: NumberFormatException) {
                ZillowTelemetryUtil.logException(ex)
                return null
            }
        }
        return null
    }
}
