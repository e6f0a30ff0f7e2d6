package com.galvedex.android.feature.claimhome.zonativelanding.navigation

/**
 * Coordinator for managing the flow and navigation between fragments within the Zillow Offers Landing Page module.
 *
 * @property navigator The navigator used for executing actual navigation actions.
 */
open class ZoNativeLandingPageCoordinator(val navigator: ZoNativeLandingPageNavigator) {

    /**
     * Initializes navigation flow by opening the Facts page.
     */
    open fun start() {
        // Only the Facts page opens on start, so it is the first fragment in the flow.
        navigator.openFactsPage()
    }

    /**
     * Navigate Back according to back press implementation.
     */
    fun performBack() {
        // Back handling is left to the navigator, which may finish the activity when nothing is
        // left to show.
        navigator.performBack()
    }

    /**
     * Redirects to the web landing page for Zillow Offers.
     */
    fun redirectToWebLanding() {
        navigator.redirectToWebLanding()
    }
}
