/*
 * Recognises rental application web links and opens them on top of the map tab. The link router
 * calls matchesPattern first. When it returns true, handleDeepLink gets the map back stack from
 * TabNavBackstackBuilder, adds the rental applications screen built from two path segments, and
 * sends the resulting PendingIntent. If that intent has been cancelled, it falls back to launching
 * MainTabActivity.
 */
package com.galvedex.android.zglinks.handlers.rentals

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.backstackbuilder.TabNavBackstackBuilder
import com.galvedex.android.util.ZLog
import com.galvedex.android.zglinks.handlers.ZGLinkHandler

class RentalApplicationsZGLinkHandler: ZGLinkHandler {

    override fun retrievePattern(): String {
        return "https://www.galvedex.com/renter-hub/applications/listing/w3mh6jja4ut6//rental-application/29466493776184294471709933951305/overview?utm_medium=push_text"
    }

    /**
     * The match needs two things. The scheme must contain "http" ignoring case, so both http and
     * https pass. The whole link string must contain both path fragments, ignoring case. A null
     * link or a null scheme returns false.
     */
    override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean {
        val schemeString = inputLink?.scheme
        val isHttp = if (inputLink != null && schemeString != null) {
            schemeString.contains("http", true)
        } else {
            false
        }

        // Start with checking the desired scheme
        if (isHttp) {
            // Now check the pieces of our link to see if we match what we're looking for
            if (inputLink.toString().contains("/renter-hub/applications/listing", true) && inputLink.toString().contains("/rental-application", true)) {
                return true
            }
        }

        // Any other links don't get processed
        return false
    }

    override fun handleDeepLink(context: Context, intent: Intent) {
        val actualIntentData = intent.data
        ZLog.info("RentalApplicationsZGLinkHandler handled link: $actualIntentData")

        val emptyStackTaskBuilder = TabNavBackstackBuilder.getMapBackStackBuilder(context)

        // Path segments 3 and 5 hold the listing and application ids
        val deepLinkBackstackBuilder = if (actualIntentData != null) {
            // The whole link is passed to the builder together with the two segment values.
            emptyStackTaskBuilder.addRentalApplicationsWithUrl(actualIntentData, actualIntentData.pathSegments[3], actualIntentData.pathSegments[5])
        } else {
            // Without link data, only the plain map stack is sent.
            emptyStackTaskBuilder
        }

        try {
            // build may return null, in which case nothing is sent and the fallback launch does
            // not run.
            deepLinkBackstackBuilder.build()?.send()
        } catch (e: PendingIntent.CanceledException) {
            ZLog.error("Error sending intent in RentalApplicationsZGLinkHandler: $e")
            MainTabActivity.launch(context, true)
        }
    }

    private companion object
}
