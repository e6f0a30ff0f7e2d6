/*
 * Opens the inbox tab for web links whose path exactly equals one of two inbox paths.
 * matchesPattern and handleDeepLink both go through matchesPatternInternal, which needs an
 * http-like scheme and an exact path match. On a match, handleDeepLink adds the inbox tab to the
 * map back stack builder with the link and the isUsingInboxIA flag given at construction, then
 * sends the pending intent. On AndroidException it falls back to the main tab activity and logs
 * the exception.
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

/**
 * ZGLinkHandler that launches Inbox tab
 */
@StabilityInferred(parameters = 1)
class InboxTabZGLinkHandler(
    private val isUsingInboxIA: Boolean
) : ZGLinkHandler {

    override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean {
        return matchesPatternInternal(inputLink)
    }

    private fun matchesPatternInternal(inputLink: Uri?): Boolean {
        return containsScheme(inputLink) && containsPatternVitalSegment(inputLink)
    }

    override fun retrievePattern(): String {
        return PATTERN
    }

    override fun handleDeepLink(context: Context, intent: Intent) {
        // Even when called without a prior matchesPattern, the handler does nothing for data that
        // would not match.
        if (matchesPatternInternal(intent.data).not()) return
        val pendingIntent =
            TabNavBackstackBuilder.getMapBackStackBuilder(context).addInboxTab(
                intent.data,
                isUsingInboxIA
            ).build()
        try {
            pendingIntent?.send()
        } catch (ex: AndroidException) {
            MainTabActivity.launch(context, true)
            ZillowTelemetryUtil.logException(ex)
        }
    }

    private fun containsScheme(uri: Uri?): Boolean {
        // A case-insensitive substring test, so both http and https pass. A null uri or scheme
        // gives false.
        return uri?.scheme?.contains("http", ignoreCase = true) == true
    }

    // The path must match one of the vital segments exactly
    private fun containsPatternVitalSegment(uri: Uri?): Boolean {
        // The comparison is exact: /myzillow/inbox/ with a trailing slash does not equal the first
        // entry, while the second entry matches only with its trailing slash.
        return PATTERN_VITAL_SEGMENTS.any { vitalSegment ->
            vitalSegment == uri?.path
        }
    }

    companion object {
        private val PATTERN_VITAL_SEGMENTS = listOf("/myzillow/inbox", "/renter-hub/inbox/")
        /**
         * The advertised pattern is built from the first vital segment only.
         */
        private val PATTERN = "https://www.galvedex.com${PATTERN_VITAL_SEGMENTS.first()}"
    }
}
