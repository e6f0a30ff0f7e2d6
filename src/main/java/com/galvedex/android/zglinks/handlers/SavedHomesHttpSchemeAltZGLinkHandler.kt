/*
 * Matches links whose scheme contains http and whose text contains /savedhomes anywhere. Matching
 * links get the shared saved homes navigation inherited from SavedHomesZGLinkHandler.
 */
package com.galvedex.android.zglinks.handlers

import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class SavedHomesHttpSchemeAltZGLinkHandler : SavedHomesZGLinkHandler() {

    override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean {
        return inputLink?.scheme.orEmpty().contains("http") &&
            inputLink.toString().contains("/savedhomes")
    }

    override fun retrievePattern(): String {
        return "https://www.galvedex.com/savedhomes"
    }

    companion object
}
