/*
 * Holds the inputs for opening the property tags sheet for one home. Two flags record the context,
 * and all three properties make up equality and hashing.
 */
package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId

/**
 * isFromComposeHdpMediaGallery defaults to false, so callers that omit it produce states equal to
 * ones that pass false explicitly.
 */
public class LaunchPropertyTagsSheet(public val homeItemId: HomeMapItemId,
                                     public val isFromSaveAction: Boolean,
                                     public val isFromComposeHdpMediaGallery: Boolean = false) : HdpNavigationState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LaunchPropertyTagsSheet) return false
        if (homeItemId != other.homeItemId) return false
        if (isFromSaveAction != other.isFromSaveAction) return false
        if (isFromComposeHdpMediaGallery != other.isFromComposeHdpMediaGallery) return false
        return true
    }

    /**
     * Worked example: if the id hashes to h and isFromSaveAction is true, the result is 31*h +
     * 1231. The third flag, false, then gives 31*(31*h + 1231) + 1237, with Int overflow wrapping
     * silently.
     */
    override fun hashCode(): Int {
        var result = homeItemId.hashCode()
        result = 31 * result + isFromSaveAction.hashCode()
        result = 31 * result + isFromComposeHdpMediaGallery.hashCode()
        return result
    }

    override fun toString(): String {
        return "LaunchPropertyTagsSheet(homeItemId=$homeItemId, isFromSaveAction=$isFromSaveAction, isFromComposeHdpMediaGallery=$isFromComposeHdpMediaGallery)"
    }


}
