/*
 * Matches custom-scheme links whose text contains savedhomes anywhere, with no leading slash
 * required. These links use the shared saved homes navigation inherited from
 * SavedHomesZGLinkHandler.
 */
package com.galvedex.android.zglinks.handlers

import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class SavedHomesZillowSchemeZGLinkHandler : SavedHomesZGLinkHandler() {

    override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean {
        return inputLink?.scheme.orEmpty().contains("zillow") &&
            inputLink.toString().contains("savedhomes")
    }

    override fun retrievePattern(): String {
        return "zillow://savedhomes/saved"
    }

    companion object
}
