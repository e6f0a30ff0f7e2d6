/*
 * Opens home detail links, found by a numeric id in a path segment ending in "_zpid", on top of
 * the map tab back stack. matchesPattern needs a VIEW action and plain substring hits anywhere in
 * the link. handleDeepLink parses the id and reads the action and query to choose a contact screen
 * or a detail page, optionally behind saved searches. It also hands fragment key/value pairs to
 * the map. Without a link or a parsable id, it opens only the plain map stack.
 */
package com.galvedex.android.zglinks.handlers

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.backstackbuilder.BackStackBuilder
import com.galvedex.android.backstackbuilder.TabNavBackstackBuilder
import com.galvedex.android.re.ui.externallinkparam.MapDisplayDataAction
import com.galvedex.android.re.ui.homesmapscreen.ExternalLinkParameters
import com.galvedex.android.re.ui.homesmapscreen.MapDisplayOptionsForHomeData
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.ZillowTelemetryUtil

// Handles deep links to HDP
@StabilityInferred(parameters = 1)
class HomeDetailsZGLinkHandler : ZGLinkHandler {
    override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean {
        if (intentAction != Intent.ACTION_VIEW) {
            return false
        }
        // A null link becomes the string "null", which fails the checks below.
        val linkStr = inputLink.toString()
        return linkStr.contains("zillow") &&
            linkStr.contains("/homedetails/") &&
            linkStr.contains("_zpid")
    }

    override fun retrievePattern() =
        "https://www.galvedex.com/homedetails/1000-Union-Street-UNIT-217-Seattle-WA-98101/49087629_zpid/"

    override fun handleDeepLink(context: Context, intent: Intent) {
        val uri = intent.data
        ZLog.info("HomeDetailsZGLinkHandler handled HDP link: $uri")

        val zpid = getZpidFromUri(uri)
        // -1 is the failure value from getZpidFromUri, so a link with an unreadable id still opens
        // the map.
        val backstackBuilder = if (uri != null && zpid != -1) {
            val action = uri.getQueryParameter("action")
            // True only when the action query parameter equals the Contact key; it sets the map
            // options and picks the contact screen in buildBackStack.
            val showBal = action == ExternalLinkParameters.HdpAction.Contact.key
            val paramString = uri.encodedQuery
            // Searched in the raw encoded query, so the marker may sit in any parameter; a link
            // without a query is treated as not a digest.
            val isDigest = paramString?.contains("emo-instantsearchdigest") ?: false // SDs
            TabNavBackstackBuilder.getMapBackStackBuilder(
                context,
                getMapDisplayDataAction(uri, zpid, showBal),
            ).also {
                buildBackStack(
                    backStack = it,
                    zpid = zpid,
                    uri = uri,
                    showBal = showBal,
                    isFromSavedSearchCampaign = isDigest,
                )
            }
        } else {
            TabNavBackstackBuilder.getMapBackStackBuilder(context)
        }

        // Any exception from building or sending launches the main tab and is logged.
        try {
            val pendingIntent = backstackBuilder.build()
            pendingIntent?.send()
        } catch (e: Exception) {
            MainTabActivity.launch(context, true)
            ZillowTelemetryUtil.logException(e)
        }
    }

    fun getMapDisplayDataAction(uri: Uri, zpid: Int, showBal: Boolean): MapDisplayDataAction {
        val optionData = MapDisplayOptionsForHomeData()
            .setFromDeepLink(true)
            .setShowBal(showBal)

        val fragment = uri.fragment
        // Pieces that do not split into exactly two parts, such as "flag" or "a=b=c", are dropped.
        if (!fragment.isNullOrEmpty()) {
            // key=js&value=|fmz%2C%2C8418|szl%2C20140%2C8412|stt%2C%2C8426|utm_mediu...
            val params = fragment.split("&")
            for (param in params) {
                val pair = param.split("=")
                if (pair.size == 2) {
                    optionData.addKeyValueParam(pair[0], pair[1])
                }
            }
        }
        return MapDisplayDataAction(HomeMapItemId(zpid), optionData)
    }

    /**
     * Returns the first segment containing "_zpid" that parses, e.g. "49087629_zpid" gives
     * 49087629. A segment that fails to parse, such as "abc_zpid" or an id beyond Int range, is
     * logged and the loop moves on. A null link or no usable segment gives -1.
     */
    fun getZpidFromUri(uri: Uri?): Int {
        val pathSegments = uri?.pathSegments
        if (pathSegments != null) {
            for (pathSegment in pathSegments) {
                if (pathSegment.contains("_zpid")) {
                    val zpidString = pathSegment.replace("_zpid", "")
                    try {
                        return zpidString.toInt()
                    } catch (e: NumberFormatException) {
                        ZLog.error("Failed to parse zpid from HDP deeplink: ${e.message}")
                        ZillowTelemetryUtil.logException(e)
                    }
                }
            }
        }
        return -1
    }

    /**
     * With showBal, the saved search flag is ignored and only the contact screen is added.
     */
    private fun buildBackStack(
        backStack: BackStackBuilder,
        zpid: Int,
        uri: Uri,
        showBal: Boolean,
        isFromSavedSearchCampaign: Boolean,
    ): BackStackBuilder {
        if (showBal) {
            backStack.addHomeDetailsContact(zpid)
        } else {
            // For a saved search digest link, put the saved searches list behind the HDP
            if (isFromSavedSearchCampaign) {
                backStack.addSavedSearchesList()
            }

            backStack.addHomeDetailsPageFromDeeplink(zpid, uri)
        }
        return backStack
    }
}
