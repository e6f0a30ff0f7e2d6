/*
 * Releases the user's claim on a home from the toolbar and reports whether the release was
 * handled. onReleaseClaim looks the home up in the confirmed-or-verified claims list. A match of
 * type VERIFIED opens a web page through the link use case. Every other case calls the claim
 * delete, which counts only when it returns a Success result.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import com.galvedex.android.data.ClaimedHomeData
import com.galvedex.android.feature.claimhome.repository.ClaimedHomesApiDataRepository
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeUseCase
import com.galvedex.android.feature.claimhome.usecase.ConfirmedOrVerifiedClaimedHomeUseCase
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.core.ZillowUrlUtil
import com.galvedex.android.webservices.di.host.WebHost

class HdpToolbarDeleteClaimHomeUseCase(private val confirmedOrVerifiedClaimedHomeUseCase: ConfirmedOrVerifiedClaimedHomeUseCase,
                                       private val claimHomeUseCase: ClaimHomeUseCase,
                                       private val webHost: WebHost,
                                       private val openHomeDetailsLinkUseCase: OpenHomeDetailsLinkUseCase
) {
    // Verified claims are released through a web screen, other claims are deleted directly
    suspend fun onReleaseClaim(homeMapItem: HomeMapItem?) : Boolean {
        // A null item yields false without reaching either path.
        if (homeMapItem == null) {
            return false
        }

        return if (isVerifiedClaim(homeMapItem)) {
            showReleaseVerifiedClaimedHomeScreen(homeMapItem)
        } else {
            claimHomeUseCase.deleteClaimedHome(homeMapItem) is ClaimedHomesApiDataRepository.ClaimHomeResult.Success
        }
    }

    private fun showReleaseVerifiedClaimedHomeScreen(homeMapItem: HomeMapItem?) :Boolean {
        // there should always be a homeMapItem
        val url = ZillowUrlUtil.getReleaseVerifiedClaimedHomeUrl(webHost.uri, homeMapItem?.zpid!!)
        if (url == null) {
            ZLog.error("Release claim home url null for zpid: " + homeMapItem.zpid)
        } else {
            openHomeDetailsLinkUseCase.openHdpLink(homeMapItem, url)
        }
        // Returns true whether or not the URL was built, so a null URL still counts as handled for
        // the caller.
        return true
    }

    private suspend fun isVerifiedClaim(homeMapItem: HomeMapItem): Boolean {
        // Fetches the whole list on each call and matches on both zpid and VERIFIED type, so a
        // merely confirmed claim for the same zpid takes the delete path.
        return confirmedOrVerifiedClaimedHomeUseCase.getConfirmedOrVerifiedClaimHomeList().firstOrNull{
                v -> v.zpid == homeMapItem.zpid && v.claimedHomeType == ClaimedHomeData.ClaimedHomeType.VERIFIED } != null
    }
}
