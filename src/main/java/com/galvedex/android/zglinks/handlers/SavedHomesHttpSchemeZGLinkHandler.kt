/*
 * Matches links whose scheme contains http and whose text contains the favorites path, and routes
 * them through the saved homes navigation inherited from SavedHomesZGLinkHandler. The class is
 * declared open, so it can be subclassed.
 */
package com.galvedex.android.zglinks.handlers

import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
open class SavedHomesHttpSchemeZGLinkHandler : SavedHomesZGLinkHandler() {

    override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean {
        return inputLink?.scheme.orEmpty().contains("http") &&
            inputLink.toString().contains("/myzillow/favorites")
    }

    override fun retrievePattern(): String {
        return "https://www.galvedex.com/myzillow/favorites"
    }

    companion object
}
