/*
 * Recognizes http or https links to the tour management list but does no navigation of its own.
 * Every link it handles, whether matched here or only by the fallback, goes to the injected
 * fallback handler.
 */
package com.galvedex.android.zglinks.handlers

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class TourListPageHttpSchemeZGLinkHandler(private val fallbackLinkHandler: ZGLinkHandler) : ZGLinkHandler {

    override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean {
        return matchesPatternInternal(inputLink) || fallbackLinkHandler.matchesPattern(inputLink, intentAction)
    }

    private fun matchesPatternInternal(inputLink: Uri?): Boolean {
        return containsScheme(inputLink) && containsPatternVitalSegment(inputLink)
    }

    override fun retrievePattern(): String {
        return "https://www.galvedex.com/tours/manage"
    }

    override fun handleDeepLink(context: Context, intent: Intent) {
        fallbackLinkHandler.handleDeepLink(context = context, intent = intent)
    }

    private fun containsScheme(inputLink: Uri?): Boolean {
        // The check ignores case, and "https" contains "http", so both schemes pass.
        return inputLink?.scheme?.contains("http", true) ?: false
    }

    private fun containsPatternVitalSegment(inputLink: Uri?): Boolean {
        // The whole link string is searched, so the segment can appear in the path, the query or
        // the fragment.
        return inputLink?.toString()?.contains("/tours/manage") ?: false
    }

    private companion object
}
