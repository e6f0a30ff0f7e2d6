package com.galvedex.android.feature.claimhome.zonativelanding.usecases

import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface

/**
 * Use case to determine if the Zillow Offers landing page is available for display.
 *
 * @property loginManagerInterface Interface for accessing the user's login status.
 * @property claimHomeManagerInterface Interface for accessing the container of claimed homes.
 */
internal class CheckZoNativeLandingAvailabilityUseCase(
    private val loginManagerInterface: LoginManagerInterface,
    private val claimHomeManagerInterface: ClaimHomeManagerInterface
) {

    /**
     * Checks if the Zillow Offers landing page is available for the user.
     *
     * @param isAppPortal Boolean flag that must be set for the landing page to be available.
     * @return `true` if the landing page is available; otherwise, `false`.
     */
    fun isZoNativeLandingPageAvailable(isAppPortal: Boolean): Boolean {
        // Short-circuits in order: portal flag, then login, then claimed homes. A null container,
        // an empty one, or homes with only null or false zoAvailable all give false.
        return isAppPortal && loginManagerInterface.isUserLoggedIn() &&
            claimHomeManagerInterface.getClaimedHomeInfoContainer()?.any { it.zoAvailable == true } == true
    }
}
